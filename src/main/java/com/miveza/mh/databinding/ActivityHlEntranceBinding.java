/*
 * Finds the entrance screen's title bar, back button, three address text views and list in the
 * constructor and keeps them in final fields. The addresses and list contents are set by whatever
 * code holds this binding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;

/** Views of activity_hl_entrance. */
public class ActivityHlEntranceBinding extends ViewDataBinding {
    public final View titleBar;
    public final View ivBack;
    public final TextView tvPrimaryAddress;
    public final TextView tvSecondaryAddress;
    public final TextView tvTertiaryAddress;
    public final RecyclerView recyclerView;

    public ActivityHlEntranceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.titleBar);
        ivBack = root.findViewById(R.id.ivBack);
        // The three address views are TextView so their text can be set without a cast.
        tvPrimaryAddress = root.findViewById(R.id.tvPrimaryAddress);
        tvSecondaryAddress = root.findViewById(R.id.tvSecondaryAddress);
        tvTertiaryAddress = root.findViewById(R.id.tvTertiaryAddress);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
