/*
 * Finds the refresh layout, the status layer and the comment list of the community post layout by
 * id, so screen code can drive paging, empty and error states and the rows through the public
 * fields.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of layout_community_post: the comment list in its refresh layout and status layer. */
public class LayoutCommunityPostBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final StatusControlLayout statusLayout;
    public final RecyclerView recyclerView;

    public LayoutCommunityPostBinding(DataBindingComponent bindingComponent, View root) {
        // The local field count is zero, so nothing is observed; each field is set once here, and
        // a view missing from the layout leaves its field null.
        super(bindingComponent, root, 0);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        statusLayout = root.findViewById(R.id.statusLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
