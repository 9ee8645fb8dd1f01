/*
 * Keeps the collect screen's title bar, back button, two tab labels and pager, found by id in the
 * constructor. Nothing here ties the labels to the pager, so the screen's code switches pages and
 * marks the active label.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidjks.hl.d1752162315668234515.R;

/** Views of activity_my_collect: title bar, the two tabs and their pages. */
public class ActivityMyCollectBinding extends ViewDataBinding {
    public final View toolbar;
    public final View ivBack;
    public final TextView tabTxtView01;
    public final TextView tabTxtView02;
    public final ViewPager viewPager;

    public ActivityMyCollectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        ivBack = root.findViewById(R.id.iv_back);
        tabTxtView01 = root.findViewById(R.id.tabTxtView01);
        tabTxtView02 = root.findViewById(R.id.tabTxtView02);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
