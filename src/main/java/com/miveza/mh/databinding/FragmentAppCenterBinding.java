/*
 * Collects the app center fragment's banner, pull-to-refresh layout, app list and status layout by
 * id in the constructor. The binding holds no data, so the fragment attaches the banner images,
 * the list adapter and refresh handling.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/** Views of fragment_app_center: the banner, the app list, its pull-to-refresh layout and status. */
public class FragmentAppCenterBinding extends ViewDataBinding {
    public final Banner banner;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusControlLayout statusLayout;

    public FragmentAppCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // banner is typed as the Banner widget so its own methods can be called without a cast.
        banner = root.findViewById(R.id.banner);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        statusLayout = root.findViewById(R.id.statusLayout);
    }
}
