/*
 * Holds direct handles to a pull-to-refresh container, the RecyclerView inside it and a status
 * view, each found once by id under the root given to the constructor. Callers then use the final
 * fields instead of searching the view tree again.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of fragment_dynamic_post: the post list in its refresh layout and status layer. */
public class FragmentDynamicPostBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusControlLayout statusLayout;

    public FragmentDynamicPostBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 local fields means this binding observes no data fields, so nothing here ever
        // triggers a rebind.
        super(bindingComponent, root, 0);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        statusLayout = root.findViewById(R.id.statusLayout);
    }
}
