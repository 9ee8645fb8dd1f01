/*
 * Tests the fragment on tab 2: three tabs over a view pager, a VIP hint filled from copywriting, a
 * grid of INDEX_POP_ICON ads, and cancellation of "adverList" requests when it goes away. open()
 * sets the user's vipType and swaps every INDEX_POP_ICON ad in server.db for two known ones before
 * opening the tab. As a result the grid has exactly two rows, with adIds 1 and 2. firstSort()
 * reaches the first child list inside a tab's SelectedFragment.
 */
package com.miveza.mh.ui.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.service.AdClickService;
import com.lorretec.lv.base.utils.ResourcesUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.miveza.mh.SimpleWebActivity;
import com.miveza.mh.ui.community.fragment.DarkWebFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DarkWebFragmentTest extends FeatureTestBase {

    private DarkWebFragment open(int vipType) throws InterruptedException {
        server.db.getAsJsonObject("user").addProperty("vipType", vipType);
        JsonArray ads = server.db.getAsJsonObject("adConfig").getAsJsonArray("ads");
        // Gson's asList is a view backed by the array, so removeIf deletes the entries from the
        // stored ads.
        ads.asList().removeIf(ad -> ad.getAsJsonObject().get("position").getAsString().equals("INDEX_POP_ICON"));
        ads.add(JsonParser.parseString("{\"adId\":1,\"position\":\"INDEX_POP_ICON\",\"adName\":\"A\",\"adJump\":\"http://a.test\",\"jumpType\":1}"));
        // The two ads differ in jumpType (1 and 2). Only the first, opening a web page, is tapped
        // below.
        ads.add(JsonParser.parseString("{\"adId\":2,\"position\":\"INDEX_POP_ICON\",\"adName\":\"B\",\"adJump\":\"http://b.test\",\"jumpType\":2}"));
        return tab(2);
    }

    private static SelectedChildFragment firstSort(DarkWebFragment f, int tab) {
        // f.fragments holds one SelectedFragment per tab, and element 0 of its own fragments is
        // the first sort order.
        return (SelectedChildFragment) ((SelectedFragment) f.fragments.get(tab)).fragments.get(0);
    }

    @Test
    public void tabsAndSwipesMoveThePagesAndRestyleTheTabs() throws Exception {
        DarkWebFragment f = open(0);
        // The selected tab is marked by red text.
        int red = ResourcesUtils.getColor(org.dsq.library.R.color.color_red);
        assertEquals(red, f.binding.tabView01.getCurrentTextColor());
        // page 1 shows type 1 newest first; the other pages wait until shown
        SelectedChildFragment first = firstSort(f, 0);
        // The first page lists 8 videos, newest first, with videoId 29 on top.
        waitFor(() -> first.adapter != null && first.adapter.getItemCount() == 8);
        assertEquals(29, first.adapter.getItem(0).getVideoId());
        assertEquals(null, firstSort(f, 2).adapter);

        // A tab tap moves the pager to index 2 and moves the red colour from the first tab to the
        // third.
        f.binding.tabView03.performClick();
        assertEquals(2, f.binding.viewPager.getCurrentItem());
        assertEquals(red, f.binding.tabView03.getCurrentTextColor());
        assertNotEquals(red, f.binding.tabView01.getCurrentTextColor());
        SelectedChildFragment third = firstSort(f, 2);
        waitFor(() -> third.adapter != null && third.adapter.getItemCount() == 7);
        assertEquals(27, third.adapter.getItem(0).getVideoId());

        // Changing the pager directly restyles the tabs too.
        f.binding.viewPager.setCurrentItem(1);
        assertEquals(red, f.binding.tabView02.getCurrentTextColor());
        assertNotEquals(red, f.binding.tabView03.getCurrentTextColor());
    }

    @Test
    public void copywritingFillsTheVipHintThatVipUsersDoNotSee() throws Exception {
        DarkWebFragment f = open(0);
        waitFor(() -> "开通VIP，解锁全部暗网视频".contentEquals(f.binding.vipView.getText()));
        assertEquals(View.VISIBLE, f.binding.vipView.getVisibility());
        // With copywriting removed and vipType 2, the hint is hidden and keeps its default text
        // after settle.
        server.db.getAsJsonObject("feature").remove("copywriting");
        DarkWebFragment vip = open(2);
        assertEquals(View.GONE, vip.binding.vipView.getVisibility());
        settle();
        assertEquals("开通VIP，观看全部视频", vip.binding.vipView.getText().toString());
    }

    @Test
    public void adGridAndButtonsOpenTheirScreens() throws Exception {
        DarkWebFragment f = open(0);
        assertEquals(2, f.adapter.getItemCount());
        // Tapping ad 1 opens SimpleWebActivity with its adJump URL and starts AdClickService with
        // adId 1.
        row(f.binding.recyclerView, 0).performClick();
        Intent web = nextStarted();
        assertEquals(SimpleWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://a.test", web.getStringExtra("url"));
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AdClickService.class.getName(), report.getComponent().getClassName());
        assertEquals(1, report.getIntExtra("adId", 0));

        f.binding.optionView.performClick();
        assertEquals(HlEntranceActivity.class.getName(), nextStarted().getComponent().getClassName());
        f.binding.tabView02.performClick();
        // After selecting the second tab (pager index 1), the action button opens the rank with
        // type 2 and the hot-rank title.
        f.binding.actionView.performClick();
        Intent rank = nextStarted();
        assertEquals(RecommendRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(2, rank.getIntExtra("type", 0));
        assertEquals("热门排行榜", rank.getStringExtra("txt"));
    }

    @Test
    public void leavingCancelsTheAdRequests() throws Exception {
        DarkWebFragment f = open(0);
        // A one-element array lets the callbacks hand their result back to the test.
        Response<?>[] answer = new Response<?>[1];
        synchronized (server) { // the server holds the call until the view is gone
            // The request carries the tag "adverList", so removing the fragment must cancel it.
            OkGo.<String>get(server.baseUrl() + "/api/user/getCopywriting").tag("adverList").execute(new AbsCallback<String>() {
                @Override
                public String convertResponse(okhttp3.Response response) {
                    return "answered";
                }

                @Override
                public void onSuccess(Response<String> response) {
                    answer[0] = response;
                }

                @Override
                public void onError(Response<String> response) {
                    answer[0] = response;
                }
            });
            // commitNow removes the fragment synchronously while the lock is held, before the
            // server can answer.
            f.getParentFragmentManager().beginTransaction().remove(f).commitNow();
        }
        waitFor(() -> answer[0] != null);
        // A cancelled call reaches onError with an exception instead of the "answered" body.
        assertFalse(answer[0].isSuccessful());
        assertNotNull(answer[0].getException());
    }
}
