/*
 * Looks up the four views of the USDT address screen once, in the constructor, and keeps them in
 * final fields for the screen's code to read; no data is bound, so the base class is given zero
 * observed fields.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;

/** Views of activity_bind_usdt: the address input, the title bar, back and commit. */
public class ActivityBindUsdtBinding extends ViewDataBinding {
    public final EditText etUsdtAddress;
    public final View toolbar;
    public final View ivBack;
    public final View tvCommit;

    public ActivityBindUsdtBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        etUsdtAddress = root.findViewById(R.id.et_usdt_address);
        toolbar = root.findViewById(R.id.toolbar);
        ivBack = root.findViewById(R.id.iv_back);
        tvCommit = root.findViewById(R.id.tv_commit);
    }
}
