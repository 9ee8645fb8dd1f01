/*
 * Abstract base for the user center binding. Instead of finding views itself, it takes the back
 * icon, tabs, title, toolbar and pager from a subclass constructor and stores them in final
 * fields, so each subclass decides how the views are found. The binding component, root and local
 * field count go on to ViewDataBinding.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of activity_user_center: a title bar with back and title, tabs over a pager. */
public abstract class ActivityUserCenterBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView textTitle;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView textTitle
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
