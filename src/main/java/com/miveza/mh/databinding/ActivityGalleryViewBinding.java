/*
 * Holds the gallery screen's views, each found by id once in the constructor: the title bar with
 * back, share, more and the page counter; the photo list; and the VIP layer of background, mask,
 * tip text and open button. No values are bound here, so text and visibility are left to the code
 * that holds this binding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;

/** Views of activity_gallery_view: title bar with page counter, the photos, and the VIP mask over them. */
public class ActivityGalleryViewBinding extends ViewDataBinding {
    public final View toolbar;
    public final View ivBack;
    public final TextView tvPageNum;
    public final View ivShare;
    public final View ivMore;
    public final RecyclerView recyclerView;
    public final View vipBackground;
    public final View vipMask;
    public final View vipLayout;
    public final TextView tvVipTip;
    public final View tvOpenVip;

    public ActivityGalleryViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        ivBack = root.findViewById(R.id.iv_back);
        // tvPageNum, and tvVipTip below, are typed TextView so callers can set their text without
        // a cast; the rest are plain View.
        tvPageNum = root.findViewById(R.id.tv_page_num);
        ivShare = root.findViewById(R.id.iv_share);
        ivMore = root.findViewById(R.id.iv_more);
        recyclerView = root.findViewById(R.id.recyclerView);
        vipBackground = root.findViewById(R.id.vipBackground);
        vipMask = root.findViewById(R.id.vipMask);
        vipLayout = root.findViewById(R.id.vipLayout);
        tvVipTip = root.findViewById(R.id.tv_vip_tip);
        tvOpenVip = root.findViewById(R.id.tv_open_vip);
    }
}
