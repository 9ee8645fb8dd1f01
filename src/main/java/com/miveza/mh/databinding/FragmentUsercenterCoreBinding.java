package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares the integral text view and the userInfo variable. Subclasses implement setUserInfo to
 * register, store and rebind that object.
 */
public abstract class FragmentUsercenterCoreBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView integralText;
    @Nullable
    public com.lorretec.lv.base.bean.UserInfo userInfo;

    public FragmentUsercenterCoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView integralText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.integralText = integralText;
    }
    public abstract void setUserInfo(@Nullable com.lorretec.lv.base.bean.UserInfo UserInfo);

}
