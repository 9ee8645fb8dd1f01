/*
 * Holds typed references to a list screen's ad text, banner, notice row, auto-loading recycler,
 * pull-to-refresh container and status layout. The constructor only stores each argument,
 * sometimes under a different name: recycler becomes recyclerView, refresh becomes refreshLayout
 * and adTxtView becomes adTextView.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorretec.lv.base.view.AutoLoadRecyclerView;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentWelfareSecondBinding extends ViewDataBinding {
    public final TextView adTextView;
    public final Banner bannerView;
    public final LinearLayout noticeView;
    public final AutoLoadRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StatusControlLayout statusLayout;

    public FragmentWelfareSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adTxtView, Banner bannerView, LinearLayout noticeView, AutoLoadRecyclerView recycler, SmartRefreshLayout refresh, StatusControlLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adTextView = adTxtView;
        this.bannerView = bannerView;
        this.noticeView = noticeView;
        this.recyclerView = recycler;
        this.refreshLayout = refresh;
        this.statusLayout = statusLayout;
    }
}
