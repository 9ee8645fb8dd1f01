/*
 * Tests for SelectedChildFragment hosted on its own through host. newInstance builds the ranked
 * lists, and newInstanceWithSearch builds the search and favourites lists. The tests check sort
 * order and paging to the end. They also check that a SearchEvent posted on the default EventBus
 * reloads the list, cover the empty and offline status texts, and check the VideoBean handed to
 * the opened screen.
 */
package com.miveza.mh.ui.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorretec.lv.base.bean.VideoBean;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import app.main.common.event.SearchEvent;

public class SelectedChildFragmentTest extends FeatureTestBase {

    @Test
    public void rankBySortAndTypePagesAndOpensAVideo() throws Exception {
        SelectedChildFragment f = host(SelectedChildFragment.newInstance(0, 2));
        waitFor(() -> f.adapter.getItemCount() == 20);
        // Each row's getFakeLook must be no larger than the one before it, so the ranked list is
        // in descending order.
        for (int i = 1; i < 20; i++) {
            assertTrue(f.adapter.getItem(i - 1).getFakeLook() >= f.adapter.getItem(i).getFakeLook());
        }
        // The second page adds 10 rows, giving 30. A third load-more adds none, so settle only
        // runs pending work and the count must stay at 30.
        f.onLoadMore(f.binding.refreshLayout);
        waitFor(() -> f.adapter.getItemCount() == 30);
        f.onLoadMore(f.binding.refreshLayout);
        settle();
        assertEquals(30, f.adapter.getItemCount());

        row(f.binding.recyclerView, 1).performClick();
        // The clicked video travels as a serialized VideoBean under the "VideoBean" key, not as a
        // bare id.
        VideoBean opened = (VideoBean) nextStarted().getSerializableExtra("VideoBean");
        assertEquals(f.adapter.getItem(1).getVideoId(), opened.getVideoId());
    }

    @Test
    public void searchFollowsTheSearchEvents() throws Exception {
        SelectedChildFragment f = host(SelectedChildFragment.newInstanceWithSearch(4, "夜景"));
        waitFor(() -> f.adapter.getItemCount() == 10);
        // a new search made on the result screen
        EventBus.getDefault().post(new SearchEvent("日落"));
        // The new keyword replaces the earlier results instead of appending to them. The result is
        // 20 rows whose first title starts with the new term.
        waitFor(() -> f.adapter.getItemCount() == 20 && f.adapter.getItem(0).getTitle().startsWith("海边日落"));
        EventBus.getDefault().post(new SearchEvent("没有这个"));
        // A keyword with no matches must both show the empty text and clear the adapter.
        waitFor(() -> "暂无数据".equals(status(f.binding.statusLayout)));
        assertEquals(0, f.adapter.getItemCount());
        // with no keyword there is nothing to ask for: the loading ends
        SelectedChildFragment none = host(SelectedChildFragment.newInstanceWithSearch(4, null));
        // Checked without waiting: with a null keyword the empty state is already shown once host
        // returns.
        assertEquals("暂无数据", status(none.binding.statusLayout));
    }

    @Test
    public void favouritesComeFromTheUsersState() throws Exception {
        // Type 5 with an empty keyword lists the user's favourites. The 2 rows must start with
        // videoId 3, and row 1 is expected to be flagged favourite.
        SelectedChildFragment f = host(SelectedChildFragment.newInstanceWithSearch(5, ""));
        waitFor(() -> f.adapter.getItemCount() == 2);
        assertEquals(3, f.adapter.getItem(0).getVideoId());
        assertTrue(f.adapter.getItem(1).isFavorite());
    }

    @Test
    public void offlineShowsNoNetworkAndRetryLoads() throws Exception {
        online(false);
        SelectedChildFragment f = host(SelectedChildFragment.newInstance(1, 1));
        // The offline status appears at once, before any wait; after the retry the status text
        // must be hidden again, reading "".
        assertEquals("网络异常，点击重试", status(f.binding.statusLayout));
        online(true);
        f.binding.statusLayout.statusView.performClick();
        waitFor(() -> f.adapter.getItemCount() == 8);
        assertEquals("", status(f.binding.statusLayout));
    }
}
