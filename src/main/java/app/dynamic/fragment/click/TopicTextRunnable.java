/*
 * Shows a given text in DynamicTopicFragment's notice bar. It selects adTextView, sets the text
 * and makes noticeLayout visible, the same steps as AnnouncementRunnable but with a plain string.
 */
package app.dynamic.fragment.click;

import android.view.View;

import com.miveza.mh.ui.dynamic.fragment.DynamicTopicFragment;

public final class TopicTextRunnable implements Runnable {
    public final DynamicTopicFragment fragment;
    public final String text;

    public TopicTextRunnable(DynamicTopicFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void run() {
        fragment.binding.adTextView.setSelected(true);
        fragment.binding.adTextView.setText(text);
        fragment.binding.noticeLayout.setVisibility(View.VISIBLE);
    }
}
