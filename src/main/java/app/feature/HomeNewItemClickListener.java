/*
 * Click listener for the video grid of HomeNewFragment: it looks up the tapped video in the
 * adapter and starts ShortVideoListActivity with it.
 */
package app.feature;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.ui.feature.HomeNewFragment;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

/** A tap on a video of the grid opens it ("VideoBean" and "videoId"). */
public class HomeNewItemClickListener implements CommentActionListener {
    public final HomeNewFragment fragment;

    public HomeNewItemClickListener(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A tap is dropped while the fragment's isOnClick reports true.
        if (fragment.isOnClick()) return;
        VideoBean video = fragment.videoAdapter.getItem(position);
        Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);
        intent.putExtra("VideoBean", video);
        // The id is sent as its own extra beside the whole bean, so the next screen can read
        // either.
        intent.putExtra("videoId", video.getVideoId());
        fragment.startActivity(intent);
    }
}
