package com.miveza.mh.ui.home.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.LocalVideoBean;
import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.databinding.ActivityOnlineDetailBinding;
import com.miveza.mh.ui.community.adapter.PhotoAdapter;
import com.miveza.mh.ui.home.OnlinePlayDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the engagement detail screen from the observed bean and keeps that bean on the activity
 * for later unlock updates.
 */
public final class EngagementObserver implements Observer {
    public final OnlinePlayDetailActivity activity;

    public EngagementObserver(OnlinePlayDetailActivity onlinePlayDetailActivity) {
        this.activity = onlinePlayDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OnlinePlayDetailActivity onlinePlayDetailActivity = this.activity;
        // The cast assumes every value emitted to this observer is an EngagementBean.
        EngagementBean engagementBean = (EngagementBean) obj;
        LocalVideoBean certVideo = engagementBean.getCertVideo();
        // The certification video is added only when it has a non-null first cover image, which
        // becomes that entry's cover in the photo list.
        if (certVideo != null) {
            List<String> list = certVideo.coverImg;
            if (list != null && !list.isEmpty()) {
                String str = list.get(0);
                if (str != null) {
                    // the certification video goes in front of the photos
                    List<LocalVideoBean> bgImgs = engagementBean.getBgImgs();
                    LocalVideoBean certVideo2 = engagementBean.getCertVideo();
                    Intrinsics.checkNotNull(certVideo2);
                    String str2 = certVideo2.getVideoUrl();
                    LocalVideoBean certVideo3 = engagementBean.getCertVideo();
                    Intrinsics.checkNotNull(certVideo3);
                    bgImgs.add(0, new LocalVideoBean(str, str2, "1", certVideo3.getAuthKey()));
                }
            }
        }
        ((ActivityOnlineDetailBinding) onlinePlayDetailActivity.getMBinding()).tvUnlockGold.setText(engagementBean.getUnlockGold() + "金币");
        // A null or empty service time becomes "全天" before binding, so the bound view never shows
        // a blank value.
        if (TextUtils.isEmpty(engagementBean.getServiceTime())) {
            engagementBean.setServiceTime("全天");
        }
        ((PhotoAdapter) onlinePlayDetailActivity.photoAdapterLazy.getValue()).setDatas(engagementBean.getBgImgs());
        onlinePlayDetailActivity.getMBinding().setBean(engagementBean);
        TextView textView = ((ActivityOnlineDetailBinding) onlinePlayDetailActivity.getMBinding()).tvImageIndex;
        StringBuilder P = new StringBuilder("1/");
        List<LocalVideoBean> bgImgs2 = engagementBean.getBgImgs();
        // Shows "1/" plus the photo count, for example "1/5" with five entries; a null list gives
        // "1/null".
        P.append(bgImgs2 == null ? null : Integer.valueOf(bgImgs2.size()));
        textView.setText(P.toString());
        // Stored so UnlockObserver can mark this same bean unlocked.
        onlinePlayDetailActivity.engagementBean = engagementBean;
        ((ActivityOnlineDetailBinding) onlinePlayDetailActivity.getMBinding()).statusLayout.hideLoading();
    }
}
