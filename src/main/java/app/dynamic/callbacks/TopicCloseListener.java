/*
 * Click listener that closes the topic screen by calling finish on the DynamicTopicActivity it was
 * built with.
 */
package app.dynamic.callbacks;

import android.view.View;

import com.miveza.mh.ui.dynamic.DynamicTopicActivity;

public final class TopicCloseListener implements View.OnClickListener {
    public final DynamicTopicActivity topicActivity;

    public TopicCloseListener(DynamicTopicActivity topicActivity) {
        this.topicActivity = topicActivity;
    }

    @Override
    public final void onClick(View v) {
        this.topicActivity.finish();
    }
}
