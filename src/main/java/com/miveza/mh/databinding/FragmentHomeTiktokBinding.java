/*
 * Gathers a banner with its own indicator, a "more" text, a horizontal-style blogger list, a
 * refresh container, a status view and the main list from one layout root. Each is resolved once
 * by id. Wiring adapters, listeners and the indicator is left to the owner of the binding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/** Views of fragment_home_tiktok. */
public class FragmentHomeTiktokBinding extends ViewDataBinding {
    public final Banner banner;
    public final CircleIndicator indicator;
    public final TextView moreView;
    public final RecyclerView bloggerRecyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StatusControlLayout statusLayout;
    public final RecyclerView recyclerView;

    public FragmentHomeTiktokBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        banner = root.findViewById(R.id.banner);
        // indicator and banner are separate fields. Nothing in this class attaches one to the
        // other.
        indicator = root.findViewById(R.id.indicator);
        moreView = root.findViewById(R.id.moreView);
        // bloggerRecyclerView and recyclerView share a type, so assigning an adapter to the wrong
        // field compiles without complaint but shows the wrong data.
        bloggerRecyclerView = root.findViewById(R.id.bloggerRecyclerView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        statusLayout = root.findViewById(R.id.statusLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
