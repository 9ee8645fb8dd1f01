/*
 * Opens a video tapped in the video search screen's hot list. Taps are dropped when
 * activity.isRepeatClick() returns true, and the item is read from the activity's hotNewsAdapter
 * at the tapped position.
 */
package app.search.ui;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.bean.VideoBean;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.search.SearchOtherVideoActivity;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.lorretec.lv.base.listener.CommentActionListener;

/**
 * 文件描述：视频item点击事件，videoMark为1进入播放页，否则进入短视频列表
 */
public final class VideoItemClickListener implements CommentActionListener {

    public final SearchOtherVideoActivity activity;

    public VideoItemClickListener(SearchOtherVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (activity.isRepeatClick()) {
            return;
        }
        VideoBean videoListBean = activity.hotNewsAdapter.getItem(position);
        // A null item at that position is ignored and nothing opens.
        if (videoListBean != null) {
            Intent intent;
            if (1 == videoListBean.getVideoMark()) {
                intent = new Intent(view.getContext(), VideoPlayActivity.class);
            } else {
                intent = new Intent(view.getContext(), ShortVideoListActivity.class);
                // Only the short-video list gets the whole VideoBean.
                intent.putExtra("VideoBean", videoListBean);
            }
            // Both screens receive the videoId extra.
            intent.putExtra("videoId", videoListBean.getVideoId());
            // The screen is started from the tapped view's context, not through the activity
            // field.
            view.getContext().startActivity(intent);
        }
    }
}
