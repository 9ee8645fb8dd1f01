/*
 * Implements the list screen binding, which has no variables. A static table maps five view ids to
 * slots 1 to 5, mapBindings fills a six-slot array with the root at 0, and the constructor casts
 * each slot into the parent's fields. With nothing observed, the dirty flag only marks that the
 * initial bind is pending, and executeBindings just clears it.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.lorretec.lv.base.view.AutoLoadRecyclerView;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.dsq.library.R;

public class ActivityDynamincomeDetailBindingImpl extends ActivityDynamincomeDetailBinding {

    public static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar id comes from org.dsq.library.R, the other four ids from the app package's
        // R.
        sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(com.androidjks.hl.d1752162315668234515.R.id.tv_back, 2);
		sViewsWithIds.put(com.androidjks.hl.d1752162315668234515.R.id.refresh, 3);
		sViewsWithIds.put(com.androidjks.hl.d1752162315668234515.R.id.recycler, 4);
		sViewsWithIds.put(com.androidjks.hl.d1752162315668234515.R.id.status_layout, 5);
	}

    public final LinearLayout rootLayout;
	public long mDirtyFlags = -1L;

	public ActivityDynamincomeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root plus the five ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
	private ActivityDynamincomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields, so no object is registered for change callbacks.
		super(bindingComponent, root, 0
			, (AutoLoadRecyclerView) bindings[4]
			, (SmartRefreshLayout) bindings[3]
			, (StatusControlLayout) bindings[5]
			, (Toolbar) bindings[1]
			, (TextView) bindings[2]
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
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
