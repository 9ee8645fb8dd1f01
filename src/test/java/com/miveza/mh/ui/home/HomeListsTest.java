/*
 * Tests the home screen's lists and the blogger home screen, using VideoTestBase's helpers
 * homePage, row, nextStarted, online, status and open. Each test loads a fragment against the test
 * server's data and waits on adapter counts. Then it changes server.db or the network before a
 * refresh, retry or tab switch, to check what the screen keeps, shows or opens.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.feature.HomeTiktokFragment;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import org.junit.Test;

public class HomeListsTest extends VideoTestBase {

    @Test
    public void featuredVideosPlayAndAnEmptyPageKeepsThem() throws Exception {
        HomeFeaturedFragment f = homePage(HomeFeaturedFragment.class);
        // userInfo is awaited as well, because the stored user's nickname is compared right after
        // with the server's user data.
        waitFor(() -> f.adapter.getItemCount() == 6 && f.userInfo != null);
        assertEquals(server.db.getAsJsonObject("user").get("nickName").getAsString(), SpUtils.getInstance().getUserInfo().getNickName());
        row(f.binding.recyclerView, 0).performClick();
        Intent play = nextStarted();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // Row 0 must start VideoPlayActivity with videoId 1.
        assertEquals(1, play.getIntExtra("videoId", 0));

        server.db.getAsJsonObject("video").add("featured", new JsonArray());
        f.onRefresh(f.binding.refreshLayout);
        settle();
        // The featured endpoint must be called twice, proving the refresh did ask again. Even so,
        // the 6 earlier rows stay: an empty result does not clear the list.
        assertEquals(2, server.calls.stream().filter(c -> c.endsWith("/api/video/featured")).count());
        assertEquals(6, f.adapter.getItemCount());
    }

    @Test
    public void followedVideosElseRecommendedBloggersAndRetryOffline() throws Exception {
        online(false);
        HomeFollowFragment f = homePage(HomeFollowFragment.class);
        assertEquals("网络异常，点击重试", status(f.binding.statusLayout));
        online(true);
        f.binding.statusLayout.statusView.performClick();
        waitFor(() -> f.adapter.getItemCount() == 12);
        // Every followed video must belong to user 2001 or 2003, and the empty block stays hidden
        // while videos exist.
        for (VideoBean v : f.adapter.dataList) assertTrue(v.getUserId() == 2001 || v.getUserId() == 2003);
        assertEquals(View.GONE, f.binding.llEmpty.getVisibility());

        // With no follows, the refresh must empty the video list and show the empty block with 6
        // recommended bloggers.
        server.db.getAsJsonObject("dynamic").add("follows", new JsonArray());
        f.onRefresh(f.binding.refresh);
        waitFor(() -> f.bloggerAdapter.getItemCount() == 6);
        assertEquals(View.VISIBLE, f.binding.llEmpty.getVisibility());
        assertEquals(0, f.adapter.getItemCount());
        // tvSwap must fetch another set of bloggers, whose first is user 2007.
        f.binding.tvSwap.performClick();
        waitFor(() -> f.bloggerAdapter.dataList.get(0).getUserId() == 2007);
    }

    @Test
    public void appRecommendReportsTheClickAndOpensTheLink() throws Exception {
        AppRecommendFragment f = homePage(AppRecommendFragment.class);
        waitFor(() -> f.adapter.getItemCount() == 2);
        // Row 1 opens its APK link with ACTION_VIEW. The click is recorded under key "2" in
        // appClicks, so that wait also checks the report.
        row(f.binding.recyclerView, 1).performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server.baseUrl() + "/apk/app2.apk", open.getDataString());
        waitFor(() -> server.db.getAsJsonObject("video").getAsJsonObject("appClicks").has("2"));
    }

    @Test
    public void bloggerHomeTabsRestyleAndListTheBloggersVideos() throws Exception {
        HomeTiktokFragment t = homePage(HomeTiktokFragment.class);
        waitFor(() -> t.bloggerAdapter.getItemCount() == 5);
        // Row 1 of the hot-blogger list opens that blogger's home, titled with the blogger's name.
        BloggerUserHomeActivity a = open(row(t.binding.bloggerRecyclerView, 1));
        waitFor(() -> a.adapter.getItemCount() == 6);
        assertEquals("博主2002", a.binding.tvTitle.getText().toString());
        TextView videos = (TextView) a.binding.tabLayout.getTabAt(0).getCustomView();
        TextView shorts = (TextView) a.binding.tabLayout.getTabAt(1).getCustomView();
        // The selected tab's text view is bold and the other plain. Selecting tab 1 swaps the
        // typefaces and reloads the list with 5 rows instead of 6.
        assertEquals(Typeface.DEFAULT_BOLD, videos.getTypeface());
        a.binding.tabLayout.getTabAt(1).select();
        waitFor(() -> a.adapter.getItemCount() == 5);
        assertEquals(Typeface.DEFAULT_BOLD, shorts.getTypeface());
        assertEquals(Typeface.DEFAULT, videos.getTypeface());
        row(a.binding.recyclerView, 0).performClick();
        Intent open = nextStarted();
        assertEquals(ShortVideoListActivity.class.getName(), open.getComponent().getClassName());
        // Rows of the blogger's list open ShortVideoListActivity, passing the whole VideoBean,
        // here id 101.
        assertEquals(101, ((VideoBean) open.getSerializableExtra("VideoBean")).getVideoId());
    }

    @Test
    public void bloggerHomeOfABloggerWithoutVideosIsEmpty() throws Exception {
        server.db.getAsJsonObject("dynamic").add("follows", new JsonArray());
        HomeFollowFragment f = homePage(HomeFollowFragment.class);
        waitFor(() -> f.bloggerAdapter.getItemCount() == 6);
        // Row 5 is the last of the 6 recommended bloggers. Its home must show the empty text and
        // leave the title blank.
        BloggerUserHomeActivity a = open(row(f.binding.recyclerBlogger, 5));
        waitFor(() -> "暂无数据".equals(status(a.binding.statusLayout)));
        assertTrue(a.binding.tvTitle.getText().toString().isEmpty());
    }
}
