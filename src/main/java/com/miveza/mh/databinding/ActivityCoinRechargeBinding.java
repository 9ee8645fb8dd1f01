package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;

/** Views of activity_coin_recharge: d the title bar, h back; the wallet goes in contentView. */
public class ActivityCoinRechargeBinding extends ViewDataBinding {
    public final View d;
    public final View h;

    public ActivityCoinRechargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        d = root.findViewById(R.id.toolbar);
        h = root.findViewById(R.id.iv_back);
    }
}
