package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;

/** Views of activity_bind_usdt: d the address input, h the title bar, l back, m commit. */
public class ActivityBindUsdtBinding extends ViewDataBinding {
    public final EditText d;
    public final View h;
    public final View l;
    public final View m;

    public ActivityBindUsdtBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        d = root.findViewById(R.id.et_usdt_address);
        h = root.findViewById(R.id.toolbar);
        l = root.findViewById(R.id.iv_back);
        m = root.findViewById(R.id.tv_commit);
    }
}
