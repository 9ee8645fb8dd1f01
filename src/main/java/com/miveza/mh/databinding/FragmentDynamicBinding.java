/*
 * Finds the fragment's title bar, TabLayout and ViewPager once by id in the constructor. Pairing
 * the tabs with the pager's pages is left to the fragment that uses this binding.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidjks.hl.app.R;
import com.google.android.material.tabs.TabLayout;

/** Views of fragment_dynamic: the title bar, the tabs and their pages. */
public class FragmentDynamicBinding extends ViewDataBinding {
    public final View toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public FragmentDynamicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
