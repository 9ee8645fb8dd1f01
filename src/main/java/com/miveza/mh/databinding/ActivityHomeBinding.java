/*
 * Gives the home list page its views: a title bar with title and back, a pull-to-refresh layout, a
 * status layout and the list. All are found by id once in the constructor, with no data bound.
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

/** Views of activity_home. */
public class ActivityHomeBinding extends ViewDataBinding {
    public final View titleBar;
    public final TextView tvTitle;
    public final View ivBack;
    public final SmartRefreshLayout refreshLayout;
    public final StatusControlLayout statusLayout;
    public final RecyclerView recyclerView;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.titleBar);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivBack = root.findViewById(R.id.ivBack);
        // findViewById casts its result to the field's type, so a view of another type fails here
        // with ClassCastException. A missing id leaves the field null.
        refreshLayout = root.findViewById(R.id.refreshLayout);
        statusLayout = root.findViewById(R.id.statusLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
