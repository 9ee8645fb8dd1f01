/*
 * Implements the topic screen binding, which has no variables or observed fields. mapBindings
 * fills five slots from the layout, and the constructor casts them into the parent's view fields.
 * The dirty flag only tracks whether the first bind is still due.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivityDynamicTopicBindingImpl extends ActivityDynamicTopicBinding {

    /**
     * Slot 0 is the root; slots 1 to 4 are the views listed below.
     */
    public static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar id comes from org.dsq.library.R, the other ids from the app package's R.
        sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(com.androidjks.hl.d1752162315668234515.R.id.backView, 2);
		sViewsWithIds.put(com.androidjks.hl.d1752162315668234515.R.id.titleView, 3);
		sViewsWithIds.put(com.androidjks.hl.d1752162315668234515.R.id.contentView, 4);
	}

    public final LinearLayout rootLayout;
	public long mDirtyFlags = -1L;

	public ActivityDynamicTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
	private ActivityDynamicTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields means nothing is observed, which is why onFieldChange always returns
		// false.
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (FrameLayout) bindings[4]
			, (TextView) bindings[3]
			, (Toolbar) bindings[1]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
        synchronized(this) {
                // 1 is the single invalidate bit; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 1L;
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
        return variableSet;
    }

	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// No view is bound, so clearing the flag only makes hasPendingBindings return false
		// afterwards.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
