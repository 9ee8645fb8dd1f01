/*
 * Implements the blogger home binding. A static table maps view ids to slots in the array that
 * mapBindings fills from the inflated layout, and the constructor casts those slots into view
 * fields. The shared state is mDirtyFlags, a bitmask: 0x1 means the whole userInfo changed, 0x2 to
 * 0x10 mean single properties changed, and 0x20 means invalidateAll. setUserInfo and the change
 * callbacks set bits and request a rebind. executeBindings takes and clears the mask under the
 * lock, then writes only the text views whose bits are set.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.androidjks.hl.d1752162315668234515.R;
import com.chad.library.BR;
import com.lorretec.lv.base.bean.UserInfo;
import com.google.android.material.imageview.ShapeableImageView;

public class ActivityDynamicBloggerHomeBindingImpl extends ActivityDynamicBloggerHomeBinding {

	/**
	 * Slots 0 to 4 are not listed here; mapBindings fills them without this table, and the
	 * constructor reads them as the root, nickname, ua, bu and likedNum views.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.bgView, 5);
		sViewsWithIds.put(org.dsq.library.R.id.toolbar, 6);
		sViewsWithIds.put(R.id.backView, 7);
		sViewsWithIds.put(R.id.avatarView, 8);
		sViewsWithIds.put(R.id.attentionView, 9);
		sViewsWithIds.put(R.id.followersLayout, 10);
		sViewsWithIds.put(R.id.fansLayout, 11);
		sViewsWithIds.put(R.id.likesLayout, 12);
		sViewsWithIds.put(R.id.postsLayout, 13);
		sViewsWithIds.put(R.id.contentView, 14);
	}

	public final LinearLayout rootLayout;

	public final TextView uaView;

	public final TextView buView;

	public final TextView likedNumView;
	/**
	 * Guarded by synchronized(this); it starts with all bits set, but the constructor's
	 * invalidateAll replaces it with 0x20 before any bind runs.
	 */
	public long mDirtyFlags = -1L;

	public ActivityDynamicBloggerHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 15 is the slot count, the highest index 14 plus one; null means no included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}
	private ActivityDynamicBloggerHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 1 reserves slot 0 for observing userInfo; arguments follow the
		// superclass parameter order, so nickNameView comes from slot 1 while attentionView comes
		// from slot 9.
		super(bindingComponent, root, 1
			, (TextView) bindings[9]
			, (ShapeableImageView) bindings[8]
			, (TextView) bindings[7]
			, (ShapeableImageView) bindings[5]
			, (FrameLayout) bindings[14]
			, (LinearLayout) bindings[11]
			, (LinearLayout) bindings[10]
			, (LinearLayout) bindings[12]
			, (TextView) bindings[1]
			, (LinearLayout) bindings[13]
			, (Toolbar) bindings[6]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.uaView = (TextView) bindings[2];
		this.uaView.setTag(null);
		this.buView = (TextView) bindings[3];
		this.buView.setTag(null);
		this.likedNumView = (TextView) bindings[4];
		this.likedNumView.setTag(null);
		this.nickNameView.setTag(null);
		// Links this binding to the root view, then invalidateAll schedules the first full bind.
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 alone hits every mask in executeBindings (0x23,
                // 0x25, 0x29, 0x31), so all four text views refresh.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

	public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only userInfo is accepted. Any other id returns false and changes nothing.
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

	@Override
	public void setUserInfo(UserInfo bean) {
		// Registers bean on local field slot 0 so its property changes arrive at onFieldChange
		// with id 0.
		updateRegistration(0, bean);
		this.userInfo = bean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Observers of this binding learn that userInfo changed, and requestRebind then schedules
		// executeBindings.
		notifyPropertyChanged(BR.userInfo);
		super.requestRebind();
	}

	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Slot 0 is the only registered field, matching the local field count of 1.
			case 0 :
				return onChangeUserInfo(fieldId);
		}
		return false;
	}

	// Marks the views that depend on the changed property of the user info as dirty.
	public final boolean onChangeUserInfo(int fieldId) {
		// _all means the whole object changed. nickName, ua, bu and likedNum each set one bit,
		// which executeBindings maps to their views.
		if (fieldId == BR._all) {
			synchronized(this) {
					this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == BR.nickName) {
			synchronized(this) {
					this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == BR.ua) {
			synchronized(this) {
					this.mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == BR.bu) {
			synchronized(this) {
					this.mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == BR.likedNum) {
			synchronized(this) {
					this.mDirtyFlags |= 0x10L;
			}
			return true;
		}
		// Any other property id leaves the flags untouched and reports no change.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing in one locked step means a change arriving during the bind sets
			// fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String ua = null;
		String bu = null;
		String likedNum = null;
		String nickName = null;
		UserInfo userInfo = this.userInfo;

		// 0x3f covers all six bits; each view's mask is its own bit plus 0x1 and 0x20, e.g. ua
		// uses 0x04 | 0x01 | 0x20 = 0x25.
		if ((dirtyFlags & 0x3fL) != 0) {
			if ((dirtyFlags & 0x25L) != 0) {
				// read String.valueOf(userInfo.ua)
				ua = String.valueOf(userInfo != null ? userInfo.getUa() : 0);
			}
			// With a null userInfo the value falls back to 0, so the view shows "0".
			if ((dirtyFlags & 0x29L) != 0) {
				// read String.valueOf(userInfo.bu)
				bu = String.valueOf(userInfo != null ? userInfo.getBu() : 0);
			}
			// Unlike the numeric values, nickName stays null when userInfo is null, so the view
			// receives null text.
			if ((dirtyFlags & 0x23L) != 0 && userInfo != null) {
				// read userInfo.nickName
				nickName = userInfo.getNickName();
			}
			if ((dirtyFlags & 0x31L) != 0) {
				// read String.valueOf(userInfo.likedNum)
				likedNum = String.valueOf(userInfo != null ? userInfo.getLikedNum() : 0);
			}
		}
		// The writes reuse the same masks as the reads above, so a view is set only when its value
		// was just computed.
		if ((dirtyFlags & 0x25L) != 0) {
			TextViewBindingAdapter.setText(this.uaView, ua);
		}
		if ((dirtyFlags & 0x29L) != 0) {
			TextViewBindingAdapter.setText(this.buView, bu);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			TextViewBindingAdapter.setText(this.likedNumView, likedNum);
		}
		if ((dirtyFlags & 0x23L) != 0) {
			TextViewBindingAdapter.setText(this.nickNameView, nickName);
		}
	}
}
