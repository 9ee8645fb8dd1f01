/*
 * Exposes this fragment's views, all found once by id in the constructor: the title bar with its
 * option, VIP and action views, a banner, a list, four tab labels and a pager. No data is bound
 * and the labels are not linked to the pager here, so the fragment sets their text and switches
 * pages.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidjks.hl.app.R;
import com.youth.banner.Banner;

/** Views of fragment_dark_web. */
public class FragmentDarkWebBinding extends ViewDataBinding {
    public final View titleBar;
    public final View optionView;
    public final TextView vipView;
    public final View actionView;
    public final Banner bannerContainer;
    public final RecyclerView recyclerView;
    public final TextView tabView01;
    public final TextView tabView02;
    public final TextView tabView03;
    public final TextView tabView04;
    public final ViewPager viewPager;

    public FragmentDarkWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.titleBar);
        optionView = root.findViewById(R.id.optionView);
        vipView = root.findViewById(R.id.vipView);
        actionView = root.findViewById(R.id.actionView);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        recyclerView = root.findViewById(R.id.recyclerView);
        // The tabView fields are looked up under the ids tabTxtView01 to tabTxtView04, so field
        // and id names differ.
        tabView01 = root.findViewById(R.id.tabTxtView01);
        tabView02 = root.findViewById(R.id.tabTxtView02);
        tabView03 = root.findViewById(R.id.tabTxtView03);
        tabView04 = root.findViewById(R.id.tabTxtView04);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
