/*
 * Click listener for the short-video grid: it sends the tapped video and every video after it to
 * ShortVideoListActivity.
 */
package app.feature;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.ui.feature.HomeTiktokFragment;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import java.util.ArrayList;
import java.util.List;

/** A tap on a short video opens the short-video list from it on ("parcelable_entity"). */
public class HomeTiktokItemClickListener implements CommentActionListener {
    public final HomeTiktokFragment fragment;

    public HomeTiktokItemClickListener(HomeTiktokFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick()) return;
        // The adapter's own list is read directly, so position must be within it.
        List<VideoBean> list = fragment.videoAdapter.dataList;
        Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);
        // A list of 10 tapped at position 3 sends items 3 to 9, seven videos. They are copied into
        // a new list, so the extra does not hold a view over the adapter's list.
        intent.putExtra("parcelable_entity", new ArrayList<>(list.subList(position, list.size())));
        fragment.startActivity(intent);
    }
}
