/*
 * Looks up a banner, a refresh container, its list and a status view under the given root and
 * keeps them as final fields. The banner is resolved alongside the list, so one binding serves
 * both the header and the scrolling content.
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

/** Views of fragment_dynamic_topic_list: banner and the topic list in its refresh layout. */
public class FragmentDynamicTopicListBinding extends ViewDataBinding {
    public final Banner bannerView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusControlLayout statusLayout;

    public FragmentDynamicTopicListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches every descendant of root, so it does not matter how deeply the
        // banner sits inside the refresh layout; a missing id leaves the field null.
        bannerView = root.findViewById(R.id.bannerView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        statusLayout = root.findViewById(R.id.statusLayout);
    }
}
