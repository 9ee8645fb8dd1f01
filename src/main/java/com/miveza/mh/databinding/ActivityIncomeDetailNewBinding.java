/*
 * Exposes the income detail screen's title bar, back and withdraw controls, and a TabLayout over a
 * ViewPager, all found by id in the constructor. Linking the tabs to the pager and handling the
 * withdraw tap are left to the screen.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidjks.hl.app.R;
import com.google.android.material.tabs.TabLayout;

/** Views of activity_income_detail_new. */
public class ActivityIncomeDetailNewBinding extends ViewDataBinding {
    public final View titleBar;
    public final View tvBack;
    public final View tvWithdraw;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityIncomeDetailNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.titleBar);
        tvBack = root.findViewById(R.id.tvBack);
        tvWithdraw = root.findViewById(R.id.tvWithdraw);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
