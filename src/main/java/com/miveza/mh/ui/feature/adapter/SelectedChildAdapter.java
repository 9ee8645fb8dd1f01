/*
 * Keeps StaggerVideoAdapter's rows and binding and only replaces its click handler, so a tapped
 * video opens ShortVideoListActivity.
 */
package com.miveza.mh.ui.feature.adapter;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

/** The video grid of a rank, search or favourites page; a tap opens the video. */
public class SelectedChildAdapter extends StaggerVideoAdapter {

    public SelectedChildAdapter() {
        // Set in the constructor, so every instance has it before its first bind; a caller can
        // still overwrite the public field afterwards.
        onItemClickListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);
                // The tapped item travels under the extra key "VideoBean", which the receiving
                // activity has to read with the same key.
                intent.putExtra("VideoBean", getItem(position));
                view.getContext().startActivity(intent);
            }
        };
    }
}
