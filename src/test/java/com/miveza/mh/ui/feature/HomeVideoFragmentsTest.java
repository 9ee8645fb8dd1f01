/*
 * Robolectric tests for the two home feed fragments in this package, run against the test server's
 * JSON data. Each test hosts a fragment with homePage and waits on adapter counts or status text
 * rather than fixed delays. It then drives load-more, refresh, the status layout's retry and row
 * clicks, and checks the started Intent. Some tests edit server.db before hosting a fragment, so
 * that its first load sees the change, and put the data back before the retry or refresh that
 * should succeed.
 */
package com.miveza.mh.ui.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.utils.TimeUtils;
import com.miveza.mh.event.RefreshEvent;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;

public class HomeVideoFragmentsTest extends FeatureTestBase {

    @Test
    public void categoryGridShowsTheTotalPagesAndOpensAVideo() throws Exception {
        HomeNewFragment f = homePage(HomeNewFragment.class);
        // The banner count is asserted without waiting, so it must already be set when homePage
        // returns.
        assertEquals(1, f.binding.banner.getRealCount());
        // The first page stops at 20 rows while the update line reports 24, the category's total.
        // That is why one load-more is expected to reach exactly 24.
        waitFor(() -> f.videoAdapter.getItemCount() == 20);
        assertEquals(TimeUtils.todayTime() + "已更新24部", f.binding.tvUpdateInfo.getText().toString());
        f.onLoadMore(f.binding.refreshLayout);
        waitFor(() -> f.videoAdapter.getItemCount() == 24);
        // the app's RefreshEvent reaches the grid
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(RefreshEvent.class));
        EventBus.getDefault().post(new RefreshEvent());

        // row lays the grid out at a fixed size first, so position 3 has a view holder to click.
        // The videoId extra is read with 0 as fallback, so a missing extra fails the comparison.
        row(f.binding.recyclerView, 3).performClick();
        Intent open = nextStarted();
        assertEquals(ShortVideoListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(f.videoAdapter.getItem(3).getVideoId(), open.getIntExtra("videoId", 0));
    }

    @Test
    public void emptyCategoryAndOfflineRetry() throws Exception {
        // the classify of a category with no videos
        server.db.getAsJsonObject("community").getAsJsonArray("classifies").get(6).getAsJsonObject().addProperty("classifyId", 3);
        HomeNewFragment empty = homePage(HomeNewFragment.class);
        waitFor(() -> "暂无数据".equals(status(empty.binding.statusLayout)));
        // The id is restored before going offline, so the retry below loads the normal category
        // with its 6 videos.
        server.db.getAsJsonObject("community").getAsJsonArray("classifies").get(6).getAsJsonObject().addProperty("classifyId", 2);
        // With no active network the load fails at once, which is why the status text is asserted
        // without waiting.
        online(false);
        HomeNewFragment f = homePage(HomeNewFragment.class);
        assertEquals("网络异常，点击重试", status(f.binding.statusLayout));
        online(true);
        f.binding.statusLayout.statusView.performClick();
        waitFor(() -> f.videoAdapter.getItemCount() == 6);
    }

    @Test
    public void shortVideosAndHotBloggersPageOnAndOpenFromTheTappedOne() throws Exception {
        HomeTiktokFragment f = homePage(HomeTiktokFragment.class);
        // Short videos and hot bloggers come from separate loads, so both counts are awaited
        // together.
        waitFor(() -> f.videoAdapter.getItemCount() == 20 && f.bloggerAdapter.getItemCount() == 5);
        f.onLoadMore(f.binding.refreshLayout);
        // Load-more adds 5 rows to the 20. The row at position 24, the last one, must carry
        // videoId 125.
        waitFor(() -> f.videoAdapter.getItemCount() == 25);
        assertEquals(125, f.videoAdapter.getItem(24).getVideoId());

        row(f.binding.recyclerView, 22).performClick();
        // The extra is cast to ArrayList<VideoBean>; a different type stored under
        // parcelable_entity would throw here.
        ArrayList<VideoBean> list = (ArrayList<VideoBean>) nextStarted().getSerializableExtra("parcelable_entity");
        assertEquals(3, list.size());
        assertEquals(123, list.get(0).getVideoId());
    }

    @Test
    public void noShortVideosShowsEmptyAndRetryReloads() throws Exception {
        // The removed array is kept so it can be restored later. The empty replacement makes the
        // first short-video load return nothing while bloggers still load.
        com.google.gson.JsonArray videos = server.db.getAsJsonObject("feature").remove("shortVideos").getAsJsonArray();
        server.db.getAsJsonObject("feature").add("shortVideos", new com.google.gson.JsonArray());
        HomeTiktokFragment f = homePage(HomeTiktokFragment.class);
        waitFor(() -> "暂无数据".equals(status(f.binding.statusLayout)) && f.bloggerAdapter.getItemCount() == 5);
        server.db.getAsJsonObject("feature").add("shortVideos", videos);
        // onRefresh is called directly, without a drag, to reload the first page after the data is
        // restored.
        f.onRefresh(f.binding.refreshLayout);
        waitFor(() -> f.videoAdapter.getItemCount() == 20);
    }
}
