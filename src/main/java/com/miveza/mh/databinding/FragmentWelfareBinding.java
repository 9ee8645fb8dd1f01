/*
 * Gives typed references to a screen's domain row, tab bar, toolbar, domain text and pager so
 * callers can reach them without lookups; it binds no data. The constructor also receives llTop
 * and tvTitle but keeps no field for either.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWelfareBinding extends ViewDataBinding {
    public final LinearLayout domainLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolBar;
    public final TextView domainView;
    public final ViewPager viewPager;

    public FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout domainLayout, LinearLayout llTop, TabLayout tabLayout, Toolbar toolBar, TextView domainView, TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.domainLayout = domainLayout;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.domainView = domainView;
        this.viewPager = viewPager;
    }
}
