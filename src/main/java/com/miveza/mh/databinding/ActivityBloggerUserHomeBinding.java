/*
 * Collects the title bar, back button, title, tabs, status layout and list of the blogger home
 * screen by id in the constructor and exposes them as final fields. Nothing here fills them, so
 * the title, tabs and list contents are set by the code holding this binding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.google.android.material.tabs.TabLayout;
import com.lorretec.lv.base.view.StatusControlLayout;

/** Views of activity_blogger_user_home. */
public class ActivityBloggerUserHomeBinding extends ViewDataBinding {
    public final View titleBar;
    public final View tvBack;
    public final TextView tvTitle;
    public final TabLayout tabLayout;
    public final StatusControlLayout statusLayout;
    public final RecyclerView recyclerView;

    public ActivityBloggerUserHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null if the layout lacks that id.
        titleBar = root.findViewById(R.id.titleBar);
        tvBack = root.findViewById(R.id.tvBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        tabLayout = root.findViewById(R.id.tabLayout);
        statusLayout = root.findViewById(R.id.statusLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
