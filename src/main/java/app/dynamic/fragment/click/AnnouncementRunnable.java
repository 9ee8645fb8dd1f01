/*
 * Fills DynamicTopicFragment's notice bar with an announcement's content and makes the bar
 * visible. It reaches the fragment through the callback that posted it.
 */
package app.dynamic.fragment.click;

import android.view.View;

import com.lorretec.lv.base.bean.AnnouncementBean;

public final class AnnouncementRunnable implements Runnable {
    public final AnnouncementCallback callback;
    public final AnnouncementBean announcement;

    public AnnouncementRunnable(AnnouncementCallback callback, AnnouncementBean announcement) {
        this.callback = callback;
        this.announcement = announcement;
    }

    @Override
    public final void run() {
        // Selected before the text is set; a TextView with marquee ellipsizing only scrolls while
        // selected.
        callback.fragment.binding.adTextView.setSelected(true);
        callback.fragment.binding.adTextView.setText(announcement.getContent());
        callback.fragment.binding.noticeLayout.setVisibility(View.VISIBLE);
    }
}
