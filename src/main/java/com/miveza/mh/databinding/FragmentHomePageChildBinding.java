/*
 * Resolves a status view, a refresh container, a banner, an ad grid, a notice text and the main
 * list under the given root. All six are final, so the set of views cannot change after
 * construction, and none of them is filled here.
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

/** Views of fragment_home_page_child: banner, ad grid, contribution notice and the post list. */
public class FragmentHomePageChildBinding extends ViewDataBinding {
    public final StatusControlLayout statusLayout;
    public final SmartRefreshLayout refreshLayout;
    public final Banner banner;
    /**
     * Two RecyclerViews are held, adRecyclerView and recyclerView. Each needs its own adapter and
     * layout manager, and mixing up the fields would fill the wrong list.
     */
    public final RecyclerView adRecyclerView;
    public final TextView contributeText;
    public final RecyclerView recyclerView;

    public FragmentHomePageChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        statusLayout = root.findViewById(R.id.statusLayout);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        banner = root.findViewById(R.id.banner);
        adRecyclerView = root.findViewById(R.id.adRecyclerView);
        // contributeText is a TextView looked up by id; like the other fields, it is null if the
        // layout under root has no view with that id.
        contributeText = root.findViewById(R.id.contributeText);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
