/*
 * Applies a freshly loaded engagement bean to the play detail screen. When the certification video
 * has a first cover image, it puts that video in front of the gallery images. It then fills in
 * default text, passes the images to the photo adapter and the binding, and stores the bean on the
 * activity. The loading state is hidden last.
 */
package com.miveza.mh.ui.home.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.LocalVideoBean;
import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.ui.home.OnlinePlayDetailActivity;

import java.util.List;

public final class EngagementObserver implements Observer<EngagementBean> {
    public final OnlinePlayDetailActivity activity;

    public EngagementObserver(OnlinePlayDetailActivity onlinePlayDetailActivity) {
        this.activity = onlinePlayDetailActivity;
    }

    @Override
    public final void onChanged(EngagementBean engagementBean) {
        LocalVideoBean certVideo = engagementBean.getCertVideo();
        if (certVideo != null) {
            List<String> list = certVideo.coverImg;
            if (list != null && !list.isEmpty()) {
                String cover = list.get(0);
                if (cover != null) {
                    // the certification video goes in front of the photos
                    List<LocalVideoBean> bgImgs = engagementBean.getBgImgs();
                    // Only the first cover image is used. The entry goes in at index 0, so the
                    // gallery's first position shows the certification video.
                    bgImgs.add(0, new LocalVideoBean(cover, certVideo.getVideoUrl(), "1", certVideo.getAuthKey()));
                }
            }
        }
        activity.binding.tvUnlockGold.setText(engagementBean.getUnlockGold() + "金币");
        // An empty or null service time is replaced with a fixed all-day label before binding, so
        // the bound view gets that text instead of a blank.
        if (TextUtils.isEmpty(engagementBean.getServiceTime())) {
            engagementBean.setServiceTime("全天");
        }
        activity.photoAdapter.setDatas(engagementBean.getBgImgs());
        activity.binding.setBean(engagementBean);
        List<LocalVideoBean> bgImgs = engagementBean.getBgImgs();
        // The index text always starts at 1. For example, three photos plus a prepended
        // certification video give 1/4.
        activity.binding.tvImageIndex.setText("1/" + (bgImgs == null ? null : bgImgs.size()));
        // Storing the bean here is what lets UnlockObserver later find it on the activity and mark
        // it unlocked.
        activity.engagementBean = engagementBean;
        activity.binding.statusLayout.hideLoading();
    }
}
