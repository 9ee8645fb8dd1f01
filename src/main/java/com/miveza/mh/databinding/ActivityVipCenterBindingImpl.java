/*
 * Resolves the VIP-center screen's views and accepts the same five variable ids as
 * ActivityVipGoldBindingImpl, but binds none of them to a view. The constructor fills a five-slot
 * array through mapBindings, passes slots 1 to 4 to ActivityVipCenterBinding and keeps the root
 * layout from slot 0. Whole-object change reports for the user account or recharge bean, and
 * invalidateAll, set dirty bits. executeBindings clears those bits without writing anything, so
 * hasPendingBindings only says whether such a change has arrived since the last pass.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.dsq.library.R;

public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_back, 2);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_buy_history, 3);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.contentView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityVipCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 leaves room for two observed objects, ids 0 and 1, which
        // onFieldChange maps to the user account and the recharge bean.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20, the invalidate bit in the mapping below, is set; for example a
                // fresh instance goes from all bits set to 0x20, so hasPendingBindings stays true
                // until executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the variables are only type-checked here, this layout binds none of them
        boolean variableSet = true;
            // A value of the wrong class fails with ClassCastException at its cast, and any id
            // outside these five returns false.
            if (202 == variableId) {
                java.lang.Integer newbieVisibility = (java.lang.Integer) variable;
            }
            else if (185 == variableId) {
                com.lorretec.lv.base.bean.UserAccount userAccount = (com.lorretec.lv.base.bean.UserAccount) variable;
            }
            else if (5 == variableId) {
                java.lang.Integer goldNumVisibility = (java.lang.Integer) variable;
            }
            else if (208 == variableId) {
                java.lang.Integer bonusVisibility = (java.lang.Integer) variable;
            }
            else if (11 == variableId) {
                com.miveza.mh.bean.RechargeBean recharge = (com.miveza.mh.bean.RechargeBean) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slots 0 and 1 are handled; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                com.lorretec.lv.base.bean.UserAccount userAccount = (com.lorretec.lv.base.bean.UserAccount) object;
                return onChangeUserAccount(fieldId);
            case 1 :
                com.miveza.mh.bean.RechargeBean recharge = (com.miveza.mh.bean.RechargeBean) object;
                return onChangeRecharge(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for the whole account and sets bit 0x1; every other field id is ignored
     * and returns false.
     */
    public final boolean onChangeUserAccount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeUserAccount, with bit 0x2 for the recharge bean.
     */
    public final boolean onChangeRecharge(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAccount
        flag 1 (0x2L): recharge
        flag 5 (0x20L): null
    flag mapping end*/
}
