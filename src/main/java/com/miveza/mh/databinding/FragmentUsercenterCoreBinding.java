package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares the points detail link and the userInfo variable. Subclasses implement setUserInfo to
 * register, store and rebind that object.
 */
public abstract class FragmentUsercenterCoreBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView textDetail;
    @Nullable
    public com.lorretec.lv.base.bean.UserInfo userInfo;

    public FragmentUsercenterCoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textDetail = textDetail;
    }
    public abstract void setUserInfo(@Nullable com.lorretec.lv.base.bean.UserInfo UserInfo);

}
