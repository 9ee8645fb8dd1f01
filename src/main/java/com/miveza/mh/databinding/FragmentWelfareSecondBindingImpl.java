/*
 * Finds the six id views through sViewsWithIds and passes them to FragmentWelfareSecondBinding in
 * its parameter order; slot 0 holds the FrameLayout root. The binding has no variables or
 * observables, so invalidateAll, hasPendingBindings and executeBindings only manage one dirty bit.
 */
package com.miveza.mh.databinding;

import android.view.View;

import com.androidjks.hl.app.R;

public class FragmentWelfareSecondBindingImpl extends FragmentWelfareSecondBinding {

    /**
     * Slot order differs from constructor argument order; for example, refresh is slot 1 but the
     * fifth view argument. A new view needs both a slot here and a matching cast in the
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.FrameLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.bannerView, 2);
        sViewsWithIds.put(R.id.noticeView, 3);
        sViewsWithIds.put(R.id.adTxtView, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentWelfareSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentWelfareSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.youth.banner.Banner) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.lorretec.lv.base.view.AutoLoadRecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (com.lorretec.lv.base.view.StatusControlLayout) bindings[6]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        boolean variableSet = true;
        // Accepts any id and returns true without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole bind, since no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
