/*
 * Looks up a refresh container, a status view and a list under the given root once, and exposes
 * them as final fields. No data is bound here.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of fragment_selected_child. */
public class FragmentSelectedChildBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final StatusControlLayout statusLayout;
    public final RecyclerView recyclerView;

    public FragmentSelectedChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null if its id is missing, so a layout edit that renames one of
        // these ids shows up as a NullPointerException at first use, not at construction.
        refreshLayout = root.findViewById(R.id.refreshLayout);
        statusLayout = root.findViewById(R.id.statusLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
