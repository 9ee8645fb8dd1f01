/*
 * Shows the integral of a UserInfo in integralText. setUserInfo stores the object, registers it
 * under local field 0 and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears both bits under the lock and rewrites integralText when either bit is set.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.androidjks.hl.app.R;

/**
 * Shows the integral of userInfo in integralText. textDetail (slot 2) is found by id and
 * receives no bound value.
 */
public class FragmentUsercenterCoreBindingImpl extends FragmentUsercenterCoreBinding {

    /**
     * Only text_detail is located by id; slots 0 and 1 are not in this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_detail, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView integralText;

    public FragmentUsercenterCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is rootLayout, 1 is integralText, and 2 is the view mapped from text_detail,
        // which is passed up as textDetail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentUsercenterCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the UserInfo in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.integralText = (android.widget.TextView) bindings[1];
        this.integralText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so a full invalidation always refreshes
                // integralText.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than 184 returns false and is ignored.
        if (184 == variableId) {
            setUserInfo((com.lorretec.lv.base.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.lorretec.lv.base.bean.UserInfo UserInfo) {
        // Registering in slot 0 routes the object's change events to onFieldChange. Bit 0x1 forces
        // integralText to be rewritten even when the integral is unchanged.
        updateRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.lorretec.lv.base.bean.UserInfo info = (com.lorretec.lv.base.bean.UserInfo) object;
                return onChangeUserInfo(fieldId);
        }
        return false;
    }
    public final boolean onChangeUserInfo(int fieldId) {
        // Only the whole-object event, fieldId 0, sets a bit. A notification for a single property
        // returns false and leaves integralText as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so bits set during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoIntegralString = null;
        int userInfoIntegral = 0;
        com.lorretec.lv.base.bean.UserInfo userInfo = this.userInfo;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null userInfo leaves the integral at 0, so integralText shows 0.
                if (userInfo != null) {
                    // read userInfo.integral
                    userInfoIntegral = userInfo.getIntegral();
                }
                // read String.valueOf(userInfo.integral)
                userInfoIntegralString = java.lang.String.valueOf(userInfoIntegral);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.integralText, userInfoIntegralString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo._all
        flag 1 (0x2L): null
    flag mapping end*/
}
