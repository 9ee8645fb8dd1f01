/*
 * Tests several feature screens, built straight with Robolectric or reached from the home tab:
 * ranking, recommended bloggers, activities, entrance addresses and a short video list. Much of
 * their data sits under server.db's feature object. Tests remove entries there to force the error
 * status. Follow and collect changes arrive as EventBus events posted on the test thread, and rows
 * are checked right after posting.
 */
package com.miveza.mh.ui.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonPrimitive;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.bean.event.FollowBloggerEvent;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.miveza.mh.SimpleWebActivity;
import com.miveza.mh.ui.home.adapter.HomeBloggerAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.main.common.event.CollectEvent;

public class FeatureActivitiesTest extends FeatureTestBase {

    /**
     * Builds the rank screen with a title and type extra. setup() carries it through to resumed.
     */
    private static RecommendRankActivity rank(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendRankActivity.class);
        intent.putExtra("txt", "精选排行榜").putExtra("type", type);
        return Robolectric.buildActivity(RecommendRankActivity.class, intent).setup().get();
    }

    /** The recommended bloggers, opened by 更多 beside the hot bloggers of the home tab's short videos. */
    private RecommendBloggerActivity bloggers() throws Exception {
        // Reached by tapping 更多 (moreView) on the home tab's short-video page.
        return open(homePage(HomeTiktokFragment.class).binding.moreView);
    }

    @Test
    public void rankListsTheTypeAndOpensUpTo20VideosWithoutAds() throws Exception {
        RecommendRankActivity a = rank(1);
        assertEquals("精选排行榜", a.binding.tvTitle.getText().toString());
        waitFor(() -> a.adapter.getItemCount() == 8);
        row(a.binding.recyclerView, 0).performClick();
        // Only 6 of the 8 rows are handed to the player, and none has an ad type.
        ArrayList<VideoBean> list = (ArrayList<VideoBean>) nextStarted().getSerializableExtra("parcelable_entity");
        assertEquals(6, list.size());
        for (VideoBean v : list) assertEquals(0, v.getAdType());

        VideoBean first = a.adapter.getItem(0);
        // A CollectEvent for the first video updates that row at once: favourite set and count
        // 999.
        EventBus.getDefault().post(new CollectEvent(first.getVideoId(), true, 999));
        assertTrue(first.isFavorite());
        assertEquals(999, first.getFakeFavorites());
        // A FollowBloggerEvent changes attention for every row of that user, so all 8 rows are
        // checked.
        EventBus.getDefault().post(new FollowBloggerEvent(first.getUserId(), !first.isAttention()));
        for (int i = 0; i < 8; i++) {
            VideoBean v = a.adapter.getItem(i);
            if (v.getUserId() == first.getUserId()) assertEquals(first.isAttention(), v.isAttention());
        }
    }

    @Test
    public void rankWithoutTypeAsksNothing() throws Exception {
        // Type 0 sends no request, leaving no rows and an empty status text, neither the empty nor
        // the error message.
        RecommendRankActivity a = rank(0);
        settle();
        assertEquals(0, a.adapter.getItemCount());
        assertEquals("", status(a.binding.statusLayout));
    }

    @Test
    public void bloggersPageAndFollowFromTheRow() throws Exception {
        RecommendBloggerActivity a = bloggers();
        // The first page holds 20 bloggers, and one load-more adds 4 for 24.
        waitFor(() -> a.bloggerAdapter.getItemCount() == 20);
        a.onLoadMore(a.binding.refreshLayout);
        waitFor(() -> a.bloggerAdapter.getItemCount() == 24);

        HomeBloggerAdapter.BloggerHolder row = (HomeBloggerAdapter.BloggerHolder) a.binding.recyclerView.getChildViewHolder(row(a.binding.recyclerView, 1));
        assertEquals("+关注", row.followView.getText().toString());
        // Following row 1 (user 2002) marks the row and adds 2002 to the server's follows.
        row.followView.performClick();
        waitFor(() -> a.bloggerAdapter.getItem(1).isAttention());
        assertTrue(server.db.getAsJsonObject("dynamic").getAsJsonArray("follows").contains(new JsonPrimitive(2002)));
        // an unfollow made on another screen
        assertTrue(a.bloggerAdapter.getItem(0).isAttention());
        EventBus.getDefault().post(new FollowBloggerEvent(2001, false));
        assertFalse(a.bloggerAdapter.getItem(0).isAttention());
    }

    @Test
    public void bloggersRefusedShowTheError() throws Exception {
        server.db.getAsJsonObject("feature").remove("bloggers");
        RecommendBloggerActivity a = bloggers();
        waitFor(() -> "加载失败，点击重试".equals(status(a.binding.statusLayout)));
    }

    @Test
    public void activitiesOpenTheirLinksAndPageToTheEnd() throws Exception {
        // opened from the Mine tab with no extras
        HomeActivityActivity a = Robolectric.buildActivity(HomeActivityActivity.class).setup().get();
        // Three activities load. Row 1 opens its link, built on the server base URL.
        waitFor(() -> a.adapter.getItemCount() == 3);
        row(a.binding.recyclerView, 1).performClick();
        Intent web = nextStarted();
        assertEquals(SimpleWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/act/2", web.getStringExtra("url"));
        // Loading more keeps 3 rows, so nothing beyond the first page is added.
        a.onLoadMore(a.binding.refreshLayout);
        settle();
        assertEquals(3, a.adapter.getItemCount());

        // Without activities on the server, a refresh shows the retry text.
        server.db.getAsJsonObject("feature").remove("activities");
        a.onRefresh(a.binding.refreshLayout);
        waitFor(() -> "加载失败，点击重试".equals(status(a.binding.statusLayout)));
    }

    @Test
    public void entranceShowsRecentAddressesAndOpensEntries() throws Exception {
        HlEntranceActivity a = Robolectric.buildActivity(HlEntranceActivity.class).setup().get();
        // Waits for the four entries and all addresses. The primary address is shown in a view,
        // while the secondary and tertiary are kept in fields.
        waitFor(() -> a.adapter.getItemCount() == 4 && a.tertiaryAddress != null);
        assertEquals(server.baseUrl() + "/hl/1", a.binding.tvPrimaryAddress.getText().toString());
        assertEquals(server.baseUrl() + "/hl/2", a.secondaryAddress);
        row(a.binding.recyclerView, 0).performClick();
        assertEquals(server.baseUrl() + "/entrance/1", nextStarted().getStringExtra("url"));
        // Row 0 opens its URL in the app's web screen, while row 3 is sent out as an ACTION_VIEW
        // intent.
        row(a.binding.recyclerView, 3).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        a.binding.ivBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noRecentAddressesLeavesThemBlank() throws Exception {
        // An empty recentAddresses array leaves the primary address blank, checked after settle
        // lets pending work finish.
        server.db.getAsJsonObject("feature").add("recentAddresses", new com.google.gson.JsonArray());
        HlEntranceActivity a = Robolectric.buildActivity(HlEntranceActivity.class).setup().get();
        waitFor(() -> a.adapter.getItemCount() == 4);
        settle();
        assertEquals("", a.binding.tvPrimaryAddress.getText().toString());
    }

    @Test
    public void shortVideoListShowsWhatItIsHanded() {
        ArrayList<VideoBean> two = new ArrayList<>();
        two.add(HttpCallback.GSON.fromJson("{\"videoId\":1,\"title\":\"一\"}", VideoBean.class));
        two.add(HttpCallback.GSON.fromJson("{\"videoId\":2,\"title\":\"二\"}", VideoBean.class));
        // The list screen accepts a list extra, a single VideoBean extra, or nothing, which shows
        // the empty text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoListActivity.class).putExtra("parcelable_entity", two);
        ShortVideoListActivity list = Robolectric.buildActivity(ShortVideoListActivity.class, intent).setup().get();
        assertEquals(2, list.adapter.getItemCount());
        intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoListActivity.class).putExtra("VideoBean", two.get(1));
        ShortVideoListActivity one = Robolectric.buildActivity(ShortVideoListActivity.class, intent).setup().get();
        assertEquals(2, one.adapter.getItem(0).getVideoId());
        ShortVideoListActivity none = Robolectric.buildActivity(ShortVideoListActivity.class).setup().get();
        assertEquals("暂无数据", status(none.binding.statusLayout));
    }
}
