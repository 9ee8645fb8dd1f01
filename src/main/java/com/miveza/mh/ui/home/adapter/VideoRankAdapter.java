package com.miveza.mh.ui.home.adapter;

import com.lorretec.lv.base.bean.VideoBean;

/** Ranked list of videos: the video grid's rows with their place, plays and favourites. */
public class VideoRankAdapter extends StaggerVideoAdapter {

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VideoBean bean = dataList.get(position);
        holder.infoView.setText("NO." + (position + 1) + "  播放 " + bean.getFakeLook() + "次  收藏 " + bean.getFakeFavorites()
                + (bean.isFavorite() ? "  已收藏" : ""));
    }
}
