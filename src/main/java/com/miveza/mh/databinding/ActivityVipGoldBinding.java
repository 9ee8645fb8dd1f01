/*
 * Declares the views and bound values of the VIP gold purchase screen for a subclass to fill. The
 * constructor takes sixteen views already found in the layout and keeps them as final fields.
 * ActivityVipGoldBindingImpl implements the five setters so that each stores its argument in the
 * matching nullable field, sets a dirty bit and schedules a rebind; its executeBindings then reads
 * those fields.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipGoldBinding extends ViewDataBinding {

    public ActivityVipGoldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivRechargeType0
        , android.widget.ImageView ivRechargeType2
        , android.widget.ImageView ivRechargeType3
        , android.widget.LinearLayout llBalancePay
        , android.widget.LinearLayout llBtnCommit
        , android.widget.LinearLayout goldNumLayout
        , android.widget.LinearLayout llGoldNum
        , android.widget.LinearLayout llCouponTip
        , android.widget.LinearLayout llNewbieTip
        , androidx.recyclerview.widget.RecyclerView rvGoldList
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvAiNum
        , android.widget.TextView tvBack
        , android.widget.TextView tvBalance
        , android.widget.TextView tvBuyHistory
        , android.widget.TextView tvTotalSpend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRechargeType0 = ivRechargeType0;
        this.ivRechargeType2 = ivRechargeType2;
        this.ivRechargeType3 = ivRechargeType3;
        this.llBalancePay = llBalancePay;
        this.llBtnCommit = llBtnCommit;
        this.goldNumLayout = goldNumLayout;
        this.llGoldNum = llGoldNum;
        this.llCouponTip = llCouponTip;
        this.llNewbieTip = llNewbieTip;
        this.rvGoldList = rvGoldList;
        this.toolbar = toolbar;
        this.tvAiNum = tvAiNum;
        this.tvBack = tvBack;
        this.tvBalance = tvBalance;
        this.tvBuyHistory = tvBuyHistory;
        this.tvTotalSpend = tvTotalSpend;
    }

    
    /**
     * The type-1 icon is kept as a field of ActivityVipGoldBindingImpl instead; together the four
     * recharge-type icons 0 to 3 show which type is selected.
     */
    public final android.widget.ImageView ivRechargeType0;
    
    public final android.widget.ImageView ivRechargeType2;
    
    public final android.widget.ImageView ivRechargeType3;
    
    public final android.widget.LinearLayout llBalancePay;
    
    public final android.widget.LinearLayout llBtnCommit;
    
    /**
     * goldNumLayout is the view with id ll_gold_num, while llGoldNum is a different view whose
     * visibility follows mGoldNumVisibility.
     */
    public final android.widget.LinearLayout goldNumLayout;
    
    public final android.widget.LinearLayout llGoldNum;
    
    public final android.widget.LinearLayout llCouponTip;
    
    public final android.widget.LinearLayout llNewbieTip;
    
    public final androidx.recyclerview.widget.RecyclerView rvGoldList;
    
    public final androidx.appcompat.widget.Toolbar toolbar;
    
    public final android.widget.TextView tvAiNum;
    
    public final android.widget.TextView tvBack;
    
    public final android.widget.TextView tvBalance;
    
    public final android.widget.TextView tvBuyHistory;
    
    public final android.widget.TextView tvTotalSpend;

    /**
     * The subclass reads each Integer visibility value as a flag: 1 shows the matching row, and
     * anything else, null included, hides it with GONE.
     */
    public abstract void setNewbieVisibility(@Nullable java.lang.Integer NewbieVisibility);

    /**
     * The user account and recharge setters also register the object for change tracking, so later
     * changes to its fields trigger a rebind without calling the setter again.
     */
    public abstract void setUserAccount(@Nullable com.lorretec.lv.base.bean.UserAccount UserAccount);

    public abstract void setGoldNumVisibility(@Nullable java.lang.Integer GoldNumVisibility);

    public abstract void setBonusVisibility(@Nullable java.lang.Integer BonusVisibility);

    public abstract void setRecharge(@Nullable com.miveza.mh.bean.RechargeBean Recharge);

    @Nullable public java.lang.Integer mNewbieVisibility;
    @Nullable public com.lorretec.lv.base.bean.UserAccount mUserAccount;
    @Nullable public java.lang.Integer mGoldNumVisibility;
    @Nullable public java.lang.Integer mBonusVisibility;
    @Nullable public com.miveza.mh.bean.RechargeBean mRecharge;
}
