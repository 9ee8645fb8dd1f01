/*
 * Implements the post details binding, which has no variables of its own and mainly drives an
 * included community post layout. Static tables tell mapBindings to put the include's binding at
 * slot 2, inside the container at slot 1, and the id-only views at slots 3 to 21. The constructor
 * casts those slots and registers the included binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included binding.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.chad.library.BR;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

public class ActivityDynamicDetailsBindingImpl extends ActivityDynamicDetailsBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
        // 22 is the slot count, indices 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits inside slot 1, the container layout, and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, new String[] { "layout_community_post" },
            new int[] { 2 },
            new int[] { R.layout.layout_community_post });
        sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(org.dsq.library.R.id.toolbar, 3);
		sViewsWithIds.put(R.id.backView, 4);
		sViewsWithIds.put(R.id.avatarViewTop, 5);
		sViewsWithIds.put(R.id.nameView, 6);
		sViewsWithIds.put(R.id.attentionView, 7);
		sViewsWithIds.put(R.id.titleView, 8);
		sViewsWithIds.put(R.id.watchView, 9);
		sViewsWithIds.put(R.id.topicView, 10);
		sViewsWithIds.put(R.id.timeView, 11);
		sViewsWithIds.put(R.id.bannerView, 12);
		sViewsWithIds.put(R.id.rvImage, 13);
		sViewsWithIds.put(R.id.videoView, 14);
		sViewsWithIds.put(R.id.videoCoverView, 15);
		sViewsWithIds.put(R.id.spaceView02, 16);
		sViewsWithIds.put(R.id.commentNumView, 17);
		sViewsWithIds.put(R.id.editContent, 18);
		sViewsWithIds.put(R.id.avatarView, 19);
		sViewsWithIds.put(R.id.collectView, 20);
		sViewsWithIds.put(R.id.sendView, 21);
	}

	public final LinearLayout rootLayout;

	public final ConstraintLayout containerLayout;
	/**
	 * Guarded by synchronized(this); the constructor's invalidateAll overwrites this initial value
	 * with 0x2.
	 */
	public long mDirtyFlags = -1L;

	public ActivityDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}
	private ActivityDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 1 reserves slot 0 for observing the included binding.
		super(bindingComponent, root, 1
			, (TextView) bindings[7]
			, (ShapeableImageView) bindings[19]
			, (ShapeableImageView) bindings[5]
			, (TextView) bindings[4]
			, (Banner) bindings[12]
			, (CheckBox) bindings[20]
			, (LayoutCommunityPostBinding) bindings[2]
			, (TextView) bindings[17]
			, (RelativeLayout) bindings[18]
			, (TextView) bindings[6]
			, (RecyclerView) bindings[13]
			, (ImageView) bindings[21]
			, (View) bindings[16]
			, (TextView) bindings[11]
			, (TextView) bindings[8]
			, (Toolbar) bindings[3]
			, (TextView) bindings[10]
			, (ShapeableImageView) bindings[15]
			, (ConstraintLayout) bindings[14]
			, (TextView) bindings[9]
		);
		// Registers the included binding as a child so its changes come back through onFieldChange
		// with local field 0.
		setContainedBinding(this.layoutCommunityPost);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.containerLayout = (ConstraintLayout) bindings[1];
		this.containerLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 records a full invalidation; bit 0x1 is set by
                // onChangeLayoutCommunityPost.
                mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so it also fully rebinds on the next pass.
        layoutCommunityPost.invalidateAll();
        requestRebind();
    }

	public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (layoutCommunityPost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.layoutCommunityPost.setLifecycleOwner(lifecycleOwner);
    }

	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeLayoutCommunityPost(fieldId);
		}
		return false;
	}

	public final boolean onChangeLayoutCommunityPost(int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// The flags are cleared without being read because no view here depends on them; the
			// remaining work is to run the included layout's pending bindings.
			mDirtyFlags = 0;
		}
		executeBindingsOn(layoutCommunityPost);
	}
}
