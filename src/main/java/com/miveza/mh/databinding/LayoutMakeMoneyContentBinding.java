/*
 * Binds the make-money content layout, whose root view is itself the status layout, together with
 * the refresh layout and the list found inside it, so screen code can switch states and fill the
 * list.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of layout_make_money_content: the list of the post and its comments, under its status layout (the root). */
public class LayoutMakeMoneyContentBinding extends ViewDataBinding {
    public final StatusControlLayout statusLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public LayoutMakeMoneyContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is cast rather than looked up, so inflating a layout whose root is any other
        // view type fails here with a ClassCastException.
        statusLayout = (StatusControlLayout) root;
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
