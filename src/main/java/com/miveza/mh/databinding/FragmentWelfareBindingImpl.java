/*
 * Builds a FragmentWelfareBinding from an inflated root. It locates the seven id-carrying views
 * through sViewsWithIds and passes them to the base constructor; the RelativeLayout root sits in
 * slot 0. With no variables or observed fields, its binding cycle only sets and clears a single
 * dirty bit.
 */
package com.miveza.mh.databinding;

import android.view.View;

import com.androidjks.hl.app.R;

public class FragmentWelfareBindingImpl extends FragmentWelfareBinding {

    /**
     * The slot numbers 1 to 7 fix each view's index in the bindings array read by the constructor.
     * tv_title comes from a library's resource class rather than the app's.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.RelativeLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(org.dsq.library.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.llDomain, 5);
        sViewsWithIds.put(R.id.tvDomain, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    /**
     * Stays -1 only until the constructor's invalidateAll replaces it with the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since nothing is registered for change tracking.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Reports success for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views; clearing the bits is enough to make
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
