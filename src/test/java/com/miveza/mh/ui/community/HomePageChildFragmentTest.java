/*
 * Hosts HomePageChildFragment with a type, an id and a search word, and checks the loaded posts.
 * Type 1 is a classify, 2 a topic, 3 a search and 4 the favourites. With an ad config in SpUtils,
 * list ads are inserted between posts and icon ads fill a grid. Rows open the screen for their
 * kind of post. The status layout shows the empty, refused and offline states. The static helpers
 * are also used by the other fragment tests in this package.
 */
package com.miveza.mh.ui.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.service.AdClickService;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.SimpleWebActivity;
import com.miveza.mh.ui.community.fragment.HomePageChildFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomePageChildFragmentTest extends AppTestBase {
    /**
     * Ad 7 is a list insert shown after every three posts. Ads 8 and 9 are icons; ad 9 has jump
     * type 2.
     */
    static final String ADS = "[{\"adId\":7,\"position\":\"DYNAMIC_LIST_INSERT\",\"adName\":\"插入\",\"adJump\":\"https://ad.example/7\",\"intervalNum\":3},"
            + "{\"adId\":8,\"position\":\"INDEX_POP_ICON\",\"adName\":\"图标\",\"adJump\":\"https://ad.example/8\"},"
            + "{\"adId\":9,\"position\":\"INDEX_POP_ICON\",\"adName\":\"图标2\",\"adJump\":\"https://ad.example/9\",\"jumpType\":2}]";

    /**
     * Only builds the fragment with its arguments; the caller hosts it.
     */
    static HomePageChildFragment child(int type, int id, String word) {
        HomePageChildFragment fragment = new HomePageChildFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("id", id);
        args.putString("searchWord", word);
        fragment.setArguments(args);
        return fragment;
    }

    /** What the status layout shows over the list, "" when nothing. */
    static String status(StatusControlLayout layout) {
        return layout.statusView.getVisibility() == View.VISIBLE ? layout.statusView.getText().toString() : "";
    }

    /** A tap on a row; the app's click guard reads the wall clock, so the last tap is forgotten first. */
    static void click(LazyFragment<?> fragment, RecyclerView list, int position) {
        fragment.lastClickTime = 0;
        // The row must be laid out, or the view holder lookup returns null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void classifyPostsPageWithAdsAndOpen() throws Exception {
        // The config is written before hosting, so the fragment finds it when it loads.
        SpUtils.getInstance().put("ad_config", ADS);
        HomePageChildFragment fragment = host(child(1, 1, null));
        // Ten posts with an ad after every three put ads at indexes 3, 7 and 11, so the list has
        // 13 rows.
        waitFor(() -> fragment.homePageAdapter.dataList.size() == 13);
        // Item type 1 marks an inserted ad row.
        assertEquals(1, fragment.homePageAdapter.dataList.get(3).getItemType());
        assertEquals(1, fragment.homePageAdapter.dataList.get(11).getItemType());
        fragment.onLoadMore(fragment.binding.refreshLayout);
        // Page 2 brings the count to 15.
        waitFor(() -> fragment.homePageAdapter.dataList.size() == 15);
        fragment.onLoadMore(fragment.binding.refreshLayout); // page 3 is empty: the list stays
        // The sleep and an always-true wait give the empty answer time to arrive and be handled
        // before the count is read.
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals(15, fragment.homePageAdapter.dataList.size());

        Activity host = fragment.requireActivity();
        click(fragment, fragment.binding.recyclerView, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(MakeMoneyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0 is post 1 and opens its detail screen.
        assertEquals(1, detail.getIntExtra("dynamicId", -1));
        click(fragment, fragment.binding.recyclerView, 3);
        // The ad row opens its link in the app and also starts AdClickService.
        assertEquals("https://ad.example/7", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        assertEquals(AdClickService.class.getName(), shadowOf(host).getNextStartedService().getComponent().getClassName());
        // the ad grid: one opens in the app, the other (jump type 2) in the browser
        assertEquals(2, fragment.adAdapter.getItemCount());
        click(fragment, fragment.binding.adRecyclerView, 0);
        assertEquals(SimpleWebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(fragment, fragment.binding.adRecyclerView, 1);
        // Jump type 2 sends the link to the browser as the intent's data.
        assertEquals("https://ad.example/9", shadowOf(host).getNextStartedActivity().getDataString());
    }

    @Test
    public void postsOfPictureSetAndCompetitionOpenTheirScreens() throws Exception {
        // Classify 2 holds a picture-set post followed by a competition post.
        HomePageChildFragment fragment = host(child(1, 2, null));
        waitFor(() -> fragment.homePageAdapter.dataList.size() == 2);
        click(fragment, fragment.binding.recyclerView, 0);
        Intent gallery = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(GalleryPhotoActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra("id", -1));
        click(fragment, fragment.binding.recyclerView, 1);
        Intent competition = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(CompetitionPastPostActivity.class.getName(), competition.getComponent().getClassName());
        assertEquals(1, competition.getIntExtra("id", -1));
    }

    @Test
    public void topicsSearchAndFavourites() throws Exception {
        // Topic 6 has two posts.
        HomePageChildFragment topics = host(child(2, 6, null));
        waitFor(() -> topics.homePageAdapter.dataList.size() == 2);
        assertEquals("晒晒你的城市夜景", topics.homePageAdapter.dataList.get(1).getTitle());
        // A search for the word matches two posts.
        HomePageChildFragment search = host(child(3, 0, "夜景"));
        waitFor(() -> search.homePageAdapter.dataList.size() == 2);
        HomePageChildFragment favourites = host(child(4, 0, null));
        waitFor(() -> favourites.homePageAdapter.dataList.size() == 2);
        // A word with no match shows the empty state.
        HomePageChildFragment nothing = host(child(3, 0, "没有这个"));
        waitFor(() -> "暂无数据".equals(status(nothing.binding.statusLayout)));
    }

    @Test
    public void refusedThenOfflineThenRetry() throws Exception {
        // Classify 99 is refused by the server, which shows the load-failed state.
        HomePageChildFragment refused = host(child(1, 99, null));
        waitFor(() -> "加载失败，点击重试".equals(status(refused.binding.statusLayout)));
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        HomePageChildFragment fragment = host(child(1, 1, null));
        // The offline state shows as soon as the fragment is hosted, without waiting.
        assertEquals("网络异常，点击重试", status(fragment.binding.statusLayout));
        shadowOf(cm).setActiveNetworkInfo(network);
        fragment.binding.statusLayout.statusView.performClick();
        // After the retry, all ten posts load and the status layout is cleared.
        waitFor(() -> fragment.homePageAdapter.dataList.size() == 10 && status(fragment.binding.statusLayout).isEmpty());
    }
}
