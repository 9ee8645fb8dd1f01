/*
 * Declares eleven views and seven variables that a subclass binds: icons, an avatar, four
 * LinearLayouts, a plan RecyclerView, and price and title text. Five variables have abstract
 * setters that a subclass implements. loginText and selectedCount are plain fields with no setter
 * declared here. The constructor stores every view the subclass passes.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentVipMember1Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatar;
    @NonNull
    public final android.widget.ImageView bottomIcon;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout centerLayout;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView planList;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView topIcon;
    @NonNull
    public final android.widget.ImageView vipIcon;
    /**
     * Every variable starts as null. selectedPosition and selectedCount are boxed Integers, so
     * they too can hold null.
     */
    @Nullable
    public String loginText;
    @Nullable
    public com.lorretec.lv.base.bean.UserAccount account;
    @Nullable
    public com.lorretec.lv.base.bean.UserInfo userInfo;
    @Nullable
    public java.lang.Integer selectedPosition;
    @Nullable
    public java.lang.Integer selectedCount;
    @Nullable
    public com.miveza.mh.bean.RechargeBean rechargeBean;
    @Nullable
    public com.miveza.mh.ui.mine.fragment.VipMemberFragment1.PayTypeSelector vipPlan;

    /**
     * Parameters start with vipIcon and do not follow the field order, so a subclass must pass
     * them by position exactly as listed.
     */
    public FragmentVipMember1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView vipIcon, com.google.android.material.imageview.ShapeableImageView avatar, android.widget.ImageView topIcon
        , android.widget.ImageView bottomIcon, android.widget.LinearLayout leftLayout, android.widget.LinearLayout centerLayout
        , android.widget.LinearLayout rightLayout, android.widget.LinearLayout bottomLayout, androidx.recyclerview.widget.RecyclerView planList
        , android.widget.TextView priceText, android.widget.TextView titleText
    ) {
        // The binding component, root and local field count go to ViewDataBinding before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.bottomIcon = bottomIcon;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.leftLayout = leftLayout;
        this.planList = planList;
        this.priceText = priceText;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.topIcon = topIcon;
        this.vipIcon = vipIcon;
    }
    public abstract void setAccount(@Nullable com.lorretec.lv.base.bean.UserAccount Account);
    public abstract void setUserInfo(@Nullable com.lorretec.lv.base.bean.UserInfo UserInfo);
    public abstract void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition);
    public abstract void setRechargeBean(@Nullable com.miveza.mh.bean.RechargeBean RechargeBean);
    public abstract void setVipPlan(@Nullable com.miveza.mh.ui.mine.fragment.VipMemberFragment1.PayTypeSelector VipPlan);

}
