/*
 * Exercises the recommended page. Search and release open their screens, and the ad icon row and
 * the ad rows in the post list open their links and start AdClickService with the ad id. Tab
 * labels and pager stay in step for both taps and swipes. The page keeps its four post pages when
 * its view is rebuilt while an untagged download is running on the shared OkHttp client.
 */
package com.miveza.mh.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.FragmentManager;

import com.lorretec.lv.base.service.AdClickService;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.DynamicBean;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DynamicRecFragmentTest extends DynamicTestBase {

    @Test
    public void searchAndReleaseOpenTheirScreens() throws Exception {
        DynamicRecFragment rec = rec();
        tap(rec.binding.searchLayout);
        assertEquals("com.miveza.mh.ui.home.search.SearchOtherVideoActivity", started(rec.getActivity()).getComponent().getClassName());

        // The release dialog's items 0 and 1 open ReleaseDynamicPostActivity with type 1 and 2.
        for (int item = 0; item < 2; item++) {
            tap(rec.binding.releaseTextView);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            Intent release = started(rec.getActivity());
            assertEquals(ReleaseDynamicPostActivity.class.getName(), release.getComponent().getClassName());
            assertEquals(item + 1, release.getIntExtra("type", 0));
        }
    }

    @Test
    public void adIconOpensTheAdAndReportsTheClick() throws Exception {
        DynamicRecFragment rec = rec();
        assertEquals(2, rec.adapter.getItemCount());
        // The first of the two icons is ad 4; its started service intent is then run by hand,
        // which records a click of type 1 on the server.
        tap(row(rec.binding.adRecyclerView, 0));
        assertEquals(server.baseUrl() + "/ad/4", started(rec.getActivity()).getDataString());
        Intent report = startedService();
        assertEquals(4, report.getIntExtra("adId", 0));
        Robolectric.buildService(AdClickService.class, report).create().startCommand(0, 1);
        waitFor(() -> server.db.getAsJsonArray("adClicks").size() > 0);
        assertEquals(1, server.db.getAsJsonArray("adClicks").get(0).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void tabsSwitchThePostPagesByTapAndSwipe() throws Exception {
        DynamicRecFragment rec = rec();
        // A label tap selects its page and turns it white; a swipe to page 3 whitens label 4 and
        // greys label 3 to #8a8a8a.
        tap(rec.binding.tabTxtView03);
        assertEquals(2, rec.binding.viewPager.getCurrentItem());
        assertEquals(Color.WHITE, rec.binding.tabTxtView03.getCurrentTextColor());
        rec.binding.viewPager.setCurrentItem(3);
        assertEquals(Color.WHITE, rec.binding.tabTxtView04.getCurrentTextColor());
        assertEquals(Color.parseColor("#8a8a8a"), rec.binding.tabTxtView03.getCurrentTextColor());

        // the video page holds only the video post
        DynamicPostFragment video = (DynamicPostFragment) rec.pages.get(3);
        waitFor(() -> video.adapter.getItemCount() > 0);
        assertEquals(1, video.adapter.getItemCount());
        assertEquals(103, video.adapter.getItem(0).getDynamicId());
    }

    @Test
    public void aRecreatedViewKeepsFourPagesWhileADownloadRuns() throws Exception {
        DynamicRecFragment rec = rec();
        FragmentManager fm = rec.getParentFragmentManager();
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // The server lock is held until the detach, and the untagged call is confirmed among the
        // client's running calls, so the view is torn down while that download is still in flight.
        synchronized (server) {
            // a download on the shared client carries no tag
            new Thread(() -> {
                try {
                    client.newCall(new Request.Builder().url(server.baseUrl() + "/apk/app.apk").build()).execute().close();
                } catch (IOException ignored) {
                }
            }).start();
            waitFor(() -> client.dispatcher().runningCalls().stream().anyMatch(call -> call.request().tag() == null));
            fm.beginTransaction().detach(rec).commitNow();
        }
        // After reattach the rebuilt pager must still hold all four pages.
        fm.beginTransaction().attach(rec).commitNow();
        assertEquals(4, rec.binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void recommendedPostsCarryAdRows() throws Exception {
        DynamicPostFragment posts = (DynamicPostFragment) rec().pages.get(0);
        waitFor(() -> posts.adapter.getItemCount() > 0);
        // The page holds six rows, with an ad row at position 2; tapping it opens that ad's own
        // link and reports ad id 31.
        assertEquals(6, posts.adapter.getItemCount());
        DynamicBean ad = posts.adapter.getItem(2);
        assertNotNull(ad.getAdInfo());

        tap(row(posts.binding.recyclerView, 2));
        assertEquals("https://shop.example/31", started(posts.getActivity()).getDataString());
        Intent report = startedService();
        assertEquals(31, report.getIntExtra("adId", 0));
    }
}
