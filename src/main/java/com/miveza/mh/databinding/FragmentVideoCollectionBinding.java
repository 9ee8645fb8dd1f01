/*
 * Holds six views of a layout as public final fields: a Banner with its RectangleIndicator, a
 * SmartRefreshLayout, two TextViews and a ViewPager. A subclass maps the views and passes them
 * through the constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentVideoCollectionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner bannerView;
    @NonNull
    public final com.youth.banner.indicator.RectangleIndicator indicator;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvNew;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * A subclass must pass all nine views by position in exactly this parameter order.
     */
    public FragmentVideoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, com.youth.banner.Banner bannerView, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.youth.banner.indicator.RectangleIndicator indicator, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , com.lorretec.lv.base.view.StatusControlLayout statusLayout, android.widget.TextView tvAll, android.widget.TextView tvNew
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The binding component, root and local field count go straight to ViewDataBinding before
        // any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.indicator = indicator;
        this.refresh = refresh;
        this.tvAll = tvAll;
        this.tvNew = tvNew;
        this.viewPager = viewPager;
    }

}
