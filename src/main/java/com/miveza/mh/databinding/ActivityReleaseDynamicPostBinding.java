/*
 * Holds direct references to the views of one screen's layout, so screen code can reach them
 * without looking them up, and keeps a title string beside them. A subclass finds the views and
 * hands them to the constructor. The constructor passes the binding component, root and local
 * field count to ViewDataBinding, then stores each view in a final field. These fields are set
 * once and never change afterwards.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityReleaseDynamicPostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView btnPay01;

    @NonNull
    public final TextView btnPay02;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView releaseView;

    @NonNull
    public final RecyclerView rvGold;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvRemainingTimes;

    @NonNull
    public final RecyclerView videoRecyclerView;

    @NonNull
    public final LinearLayout videoView;

    /**
     * The current title text. It has no change tracking, so writing it directly refreshes no view.
     * The subclass setter raises a dirty flag and requests a rebind.
     */
    public String title;

    public ActivityReleaseDynamicPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backView, TextView btnPay01, TextView btnPay02, TagFlowLayout flowLayout
        , TextView labelView, RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup
        , RecyclerView recyclerView, TextView releaseView, RecyclerView rvGold, TextView titleView
        , Toolbar toolbar, TextView tvRemainingTimes, RecyclerView videoRecyclerView
        , LinearLayout videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.btnPay01 = btnPay01;
        this.btnPay02 = btnPay02;
        this.labelView = labelView;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.releaseView = releaseView;
        this.rvGold = rvGold;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.tvRemainingTimes = tvRemainingTimes;
        this.videoRecyclerView = videoRecyclerView;
        this.videoView = videoView;
    }
}
