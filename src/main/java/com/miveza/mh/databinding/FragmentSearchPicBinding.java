/*
 * Resolves a status view, a refresh container and a list for picture search results under the
 * given root, and keeps them as final public fields.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of fragment_search_pic. */
public class FragmentSearchPicBinding extends ViewDataBinding {
    public final StatusControlLayout statusLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentSearchPicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        statusLayout = root.findViewById(R.id.statusLayout);
        // The refresh container and the list are looked up separately; nothing here sets scroll
        // behaviour or adapters on them.
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
