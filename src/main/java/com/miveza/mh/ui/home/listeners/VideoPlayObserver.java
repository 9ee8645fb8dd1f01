/*
 * Applies a loaded video to the play fragment. On code 200 with data, it stores the bean, posts a
 * VideoPlayEvent on the default EventBus, builds playUrl, fills the header and statistics views
 * and sets loadStatus to 1. Any other reply shows the server's message as an error toast.
 */
package com.miveza.mh.ui.home.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.utils.TimeUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.event.VideoPlayEvent;
import com.miveza.mh.ui.home.VideoPlayFragment;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayObserver implements Observer<BaseRes<VideoBean>> {
    public final VideoPlayFragment fragment;

    public VideoPlayObserver(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(BaseRes<VideoBean> res) {
        if (res.getCode() == 200 && res.getData() != null) {
            fragment.videoBean = res.getData();
            EventBus.getDefault().post(new VideoPlayEvent(fragment.videoBean));
            // The URL is built from the API base URL and the video id. For example, videoId 42
            // gives the base URL followed by /api/m3u8/decode/by/id?videoId=42.
            // VideoDownloadObserver later downloads this same URL.
            fragment.playUrl = ApiUrls.ApiHost.INSTANCE.baseUrl + "/api/m3u8/decode/by/id?videoId=" + fragment.videoBean.getVideoId();
            ImageLoader.loadImage(fragment.binding.ivLogo, fragment.videoBean.getLogo(), "_480");
            // Nickname and review date keep their previous text when empty, while title, duration
            // and counts are always overwritten.
            if (!TextUtils.isEmpty(fragment.videoBean.getNickName())) {
                fragment.binding.tvNickName.setText(fragment.videoBean.getNickName());
            }
            if (!TextUtils.isEmpty(fragment.videoBean.getReviewDate())) {
                fragment.binding.tvReviewDate.setText(TimeUtils.utc2Common(fragment.videoBean.getReviewDate()));
            }
            // Play time is cast to int before formatting, so any fraction is dropped.
            fragment.binding.tvDuration.setText("完整版时长 " + TimeUtils.stringForTimeInt((int) fragment.videoBean.getPlayTime()));
            fragment.binding.tvPlayCount.setText("播放 " + fragment.videoBean.getFakeLook() + "次");
            if (fragment.videoBean.isFavorite()) {
                fragment.binding.ivFavorite.setImageResource(R.drawable.icon_community_collect_detail_selected);
            } else {
                fragment.binding.ivFavorite.setImageResource(R.drawable.icon_community_collect_detail_unselected);
            }
            fragment.binding.tvFavoriteCount.setText(UiUtils.num2str(fragment.videoBean.getFakeFavorites()));
            fragment.binding.tvTitle.setText(fragment.videoBean.getTitle());
            // The line label keeps its previous text when there is no CDN info.
            if (fragment.videoBean.getCdnRes() != null) {
                fragment.binding.tvLine.setText(fragment.videoBean.getCdnRes().getLine());
            }
            // Set last, so loadStatus 1 means every view above has been filled.
            fragment.loadStatus = 1;
        } else {
            ToastUtils.getInstance().showWrong(res.getMsg());
        }
    }
}
