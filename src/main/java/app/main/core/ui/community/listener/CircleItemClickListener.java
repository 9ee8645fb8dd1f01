/*
 * Stores the tapped row in fragment.position and opens the topic screen with that row's id as an
 * int extra. The screen is started for a result under request code 10001.
 */
package app.main.core.ui.community.listener;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.ui.community.TopicHomeActivity;
import com.miveza.mh.ui.community.fragment.CircleFragment;

/** A tap on a topic row: remembers the row and opens the topic, whose answer comes back under 10001. */
public class CircleItemClickListener implements CommentActionListener {
    public final CircleFragment fragment;

    public CircleItemClickListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick() || position < 0) {
            return;
        }
        // Kept on the fragment rather than in the intent, so the row is still known once the topic
        // screen returns.
        fragment.position = position;
        Intent intent = new Intent(view.getContext(), TopicHomeActivity.class);
        intent.putExtra("id", fragment.adapter.getItem(position).getId().intValue());
        fragment.startActivityForResult(intent, 10001);
    }
}
