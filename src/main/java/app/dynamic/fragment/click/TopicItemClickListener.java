/*
 * Opens DynamicTopicActivity for the tapped topic in DynamicTopicListFragment's list and passes
 * the topic's name under "topic". Taps are ignored while isOnClick() returns true.
 */
package app.dynamic.fragment.click;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.TopicZoneListRes;
import com.miveza.mh.ui.dynamic.DynamicTopicActivity;
import com.miveza.mh.ui.dynamic.fragment.DynamicTopicListFragment;

import com.lorretec.lv.base.listener.CommentActionListener;

public final class TopicItemClickListener implements CommentActionListener {
    public final DynamicTopicListFragment fragment;

    public TopicItemClickListener(DynamicTopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View v, int position) {
        if (fragment.isOnClick()) {
            return;
        }
        TopicZoneListRes topic = fragment.adapter.getItem(position);
        Intent intent = new Intent(fragment.getActivity(), DynamicTopicActivity.class);
        // This is the same key PostActionHandler uses for a post's topic, so the topic screen gets
        // its input the same way from both places.
        intent.putExtra("topic", topic.getName());
        fragment.startActivity(intent);
    }
}
