/*
 * Opens the messages screen and checks its unread badges and row links against the test server.
 * When the counts load, the nonzero fan and comment counts show as text, the zero like count hides
 * its badge, and each of the five rows starts its own screen. When the server refuses the counts,
 * the badges stay hidden and no error appears; when it cannot be reached, the status view shows
 * the retry text.
 */
package com.miveza.mh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.miveza.mh.AppTestBase;
import com.miveza.mh.databinding.FragmentNotificationCenterBinding;
import com.miveza.mh.ui.mine.activity.MineMessageCommentActivity;
import com.miveza.mh.ui.mine.activity.MineMessageLikeActivity;
import com.miveza.mh.ui.mine.activity.MyFansActivity;
import com.miveza.mh.ui.mine.activity.NotificationActivity;
import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.miveza.mh.ui.mine.activity.SystemNotifiActivity;
import com.miveza.mh.ui.mine.fragment.NotificationCenterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The messages screen: unread counts on its rows, each row opening its list. */
public class NotificationCenterTest extends AppTestBase {

    /**
     * The screen is the first fragment of SystemNotifiActivity, taken after setup() so that its
     * views exist.
     */
    private NotificationCenterFragment open() {
        SystemNotifiActivity activity = Robolectric.buildActivity(SystemNotifiActivity.class).setup().get();
        return (NotificationCenterFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void countsShowAndRowsOpenTheirScreens() throws Exception {
        NotificationCenterFragment fragment = open();
        FragmentNotificationCenterBinding binding = fragment.binding;
        // noticeNum is the binding variable that is set when the counts arrive; waiting on it
        // keeps the badges from being read before they are filled.
        waitFor(() -> binding.noticeNum != null);
        assertEquals("3", binding.fansNumView.getText().toString());
        assertEquals("5", binding.commentNumView.getText().toString());
        // A GONE like badge is how a zero count is shown.
        assertEquals(View.GONE, binding.likeNumView.getVisibility());
        assertEquals(View.GONE, binding.statusLayout.statusView.getVisibility());

        View[] rows = {binding.firstLayout, binding.secondLayout, binding.thirdLayout, binding.fourthLayout, binding.fifthLayout};
        Class<?>[] screens = {OnlineServiceActivity.class, NotificationActivity.class, MyFansActivity.class,
                MineMessageLikeActivity.class, MineMessageCommentActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Reset before each tap to clear the repeat-click guard; otherwise every tap after the
            // first would come too soon and be ignored.
            fragment.lastClickTime = 0;
            rows[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void refusedCountsKeepTheRowsWithoutBadges() throws Exception {
        // A refused request counts as having no counts: noticeNum stays null and no error state
        // appears, unlike the unreachable case below.
        server.db.remove("mine");
        NotificationCenterFragment fragment = open();
        waitFor(() -> fragment.binding.statusLayout.statusView.getVisibility() == View.GONE);
        assertEquals(null, fragment.binding.noticeNum);
        assertEquals(View.GONE, fragment.binding.fansNumView.getVisibility());
    }

    @Test
    public void unreachableCountsShowTheError() throws Exception {
        server.stop();
        NotificationCenterFragment fragment = open();
        waitFor(() -> "加载失败，点击重试".contentEquals(fragment.binding.statusLayout.statusView.getText()));
    }
}
