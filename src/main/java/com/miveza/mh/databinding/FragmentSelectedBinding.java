/*
 * Holds a TabLayout and a ViewPager, each found once by id under the root. Linking tabs to pages
 * is left to the caller.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidjks.hl.app.R;
import com.google.android.material.tabs.TabLayout;

/** Views of fragment_selected. */
public class FragmentSelectedBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public FragmentSelectedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The fields drop the sort prefix of their ids: tabLayout comes from sortTabLayout and
        // viewPager from sortViewPager.
        tabLayout = root.findViewById(R.id.sortTabLayout);
        viewPager = root.findViewById(R.id.sortViewPager);
    }
}
