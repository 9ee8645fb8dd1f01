/*
 * Holds the title bar, a TabLayout, an action button and a ViewPager of one screen, each resolved
 * by id under the root once. Tabs and pages are held but not linked here.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidjks.hl.app.R;
import com.google.android.material.tabs.TabLayout;

/** Views of fragment_home_page: the title bar with the classify tabs and the action button, and the pages. */
public class FragmentHomePageBinding extends ViewDataBinding {
    public final View titleBar;
    public final TabLayout tabLayout;
    public final View actionButton;
    public final ViewPager viewPager;

    public FragmentHomePageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.titleBar);
        // tabLayout and viewPager are independent lookups. Connecting them so that selecting a tab
        // changes the page must be done by the code using the binding.
        tabLayout = root.findViewById(R.id.tabLayout);
        actionButton = root.findViewById(R.id.actionButton);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
