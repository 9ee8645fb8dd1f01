/*
 * Declares the views of a follow-feed screen: an empty-state container, a main list, a blogger
 * list, a refresh container, a status view and a ShapeTextView. The views are handed in by a
 * subclass rather than found here. The fields are final and public, so the view set is fixed at
 * construction.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.dsq.library.widget.ShapeTextView;

/** Views of fragment_video_follow_brush, as FragmentVideoFollowBrushBindingImpl maps them. */
public abstract class FragmentVideoFollowBrushBinding extends ViewDataBinding {
    public final LinearLayout llEmpty;
    public final RecyclerView recycler;
    public final RecyclerView recyclerBlogger;
    public final SmartRefreshLayout refresh;
    public final StatusControlLayout statusLayout;
    public final ShapeTextView tvSwap;

    /**
     * The constructor is protected, so instances come only from subclasses or from this package.
     * localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected FragmentVideoFollowBrushBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llEmpty,
                                              RecyclerView recycler, RecyclerView recyclerBlogger, SmartRefreshLayout refresh,
                                              StatusControlLayout statusLayout, ShapeTextView tvSwap) {
        super(bindingComponent, root, localFieldCount);
        this.llEmpty = llEmpty;
        // recycler and recyclerBlogger are adjacent parameters of the same type. Swapping them at
        // the call site compiles but wires each list to the other's view.
        this.recycler = recycler;
        this.recyclerBlogger = recyclerBlogger;
        this.refresh = refresh;
        this.statusLayout = statusLayout;
        this.tvSwap = tvSwap;
    }
}
