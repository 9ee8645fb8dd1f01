package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;

/** Views of activity_coin_recharge: the title bar and back; the wallet goes in contentView. */
public class ActivityCoinRechargeBinding extends ViewDataBinding {
    public final View toolbar;
    public final View ivBack;

    public ActivityCoinRechargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        ivBack = root.findViewById(R.id.iv_back);
    }
}
