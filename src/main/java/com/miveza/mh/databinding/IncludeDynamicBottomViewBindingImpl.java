/*
 * Maps the row's four view ids to slots 1 to 4, with the LinearLayout root in slot 0, then passes
 * the four text views to IncludeDynamicBottomViewBinding. There are no variables or observables.
 * The only state is one dirty bit, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reports.
 */
package com.miveza.mh.databinding;

import android.view.View;

import com.androidjks.hl.app.R;

public class IncludeDynamicBottomViewBindingImpl extends IncludeDynamicBottomViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.browseView, 1);
        sViewsWithIds.put(R.id.commentView, 2);
        sViewsWithIds.put(R.id.likeView, 3);
        sViewsWithIds.put(R.id.topicView, 4);
    }

    public long mDirtyFlags = -1L;

    public IncludeDynamicBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IncludeDynamicBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
