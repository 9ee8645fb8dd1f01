/*
 * Tests the welfare tab hosted in MainActivity by tab(0), driving WelfareFragment and its child
 * pages against the welfare section of server.db. open waits for the classify tabs to exist, and
 * page waits for one child page's adapter to reach a row count. Other helpers read tab views, read
 * a private refresh-layout flag by reflection and feed whole touch drags. Several tests pre-set
 * SpUtils keys ("classify", "index_location", "ad_config") to check that stored values are used.
 * Network loss is simulated by clearing the shadow ConnectivityManager's active network, and ended
 * by setting back the NetworkInfo saved beforehand.
 */
package com.miveza.mh.ui.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.SimpleWebActivity;
import com.miveza.mh.dialog.DialogPopAd;
import com.miveza.mh.dialog.DownloadAppDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The welfare tab (MainActivity's tab 0): classify tabs, pages, notices, activity pop-ups. */
public class WelfareTest extends AppTestBase {

    /**
     * Edits to this object change what later requests to the test server return, as the tests
     * below rely on.
     */
    private JsonObject welfare() {
        return server.db.getAsJsonObject("welfare");
    }

    private ConnectivityManager net() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The refresh layout's "no more data" mark (no public getter). */
    private boolean noMoreData(WelfareSecondFragment p) {
        try {
            // If the field cannot be found or read under this name, the error becomes an
            // AssertionError. The test then fails instead of reading a default false.
            Field field = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
            field.setAccessible(true);
            return field.getBoolean(p.binding.refreshLayout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private WelfareFragment open() throws Exception {
        // The tab count rises above 0 only once the classify list has produced tabs. Callers can
        // then index f.fragments without a wait of their own.
        WelfareFragment f = tab(0);
        waitFor(() -> f.binding.tabLayout.getTabCount() > 0);
        return f;
    }

    private WelfareSecondFragment page(WelfareFragment f, int i, int count) throws Exception {
        WelfareSecondFragment p = (WelfareSecondFragment) f.fragments.get(i);
        // The adapter is null-checked first because the page may not have created it yet when the
        // wait starts.
        waitFor(() -> p.adapter != null && p.adapter.getItemCount() == count);
        return p;
    }

    private String title(TabLayout.Tab tab) {
        // Tabs use a custom view from org.dsq.library, so the title is read from its tv_title view
        // rather than from Tab.getText.
        return ((TextView) tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title)).getText().toString();
    }

    private void assertTabStyle(TabLayout.Tab tab, boolean selected) {
        TextView text = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        // A selected tab must have one text colour and a visible underline. An unselected one has
        // the other colour and an underline that is INVISIBLE, not GONE, so it still keeps its
        // space.
        assertEquals(selected ? 0xFFFF5355 : 0x99FFFFFF, text.getCurrentTextColor());
        assertEquals(selected ? View.VISIBLE : View.INVISIBLE, tab.getCustomView().findViewById(org.dsq.library.R.id.tab_line).getVisibility());
    }

    @Test
    public void classifyTabsFromServerWithPagesByTypeAndStyles() throws Exception {
        WelfareFragment f = open();
        TabLayout tabs = f.binding.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals("热门福利", title(tabs.getTabAt(0)));
        assertEquals("福利频道", title(tabs.getTabAt(2)));
        // The page class follows each classify: tab 1 gets a WelfareSecondFragment with its
        // classify id 2 in the "id" argument, and tab 2 gets the channel page.
        assertTrue(f.fragments.get(1) instanceof WelfareSecondFragment);
        assertTrue(f.fragments.get(2) instanceof WelfareChannelFragment);
        assertEquals(2, f.fragments.get(1).getArguments().getInt("id"));
        assertTabStyle(tabs.getTabAt(0), true);
        assertTabStyle(tabs.getTabAt(1), false);
        // Selecting a tab must move the pager and swap both tabs' styles.
        tabs.getTabAt(1).select();
        assertEquals(1, f.binding.viewPager.getCurrentItem());
        assertTabStyle(tabs.getTabAt(0), false);
        assertTabStyle(tabs.getTabAt(1), true);
    }

    @Test
    public void storedClassifyIsUsedAsIs() throws Exception {
        // A stored classify list is used instead of the server's: one tab titled from the stored
        // JSON. Its page loads classify 2, whose first row has id 131.
        SpUtils.getInstance().put("classify", "[{\"classifyId\":2,\"classifyTitle\":\"本地\",\"type\":1}]");
        WelfareFragment f = open();
        assertEquals(1, f.binding.tabLayout.getTabCount());
        assertEquals("本地", title(f.binding.tabLayout.getTabAt(0)));
        assertEquals(131, page(f, 0, 5).adapter.getItem(0).getId());
    }

    @Test
    public void offlineWithoutStoredClassifyShowsNetworkError() throws Exception {
        // With no network and nothing stored, a toast is shown and no tabs are built; both are
        // checked without waiting.
        shadowOf(net()).setActiveNetworkInfo(null);
        WelfareFragment f = tab(0);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertEquals(0, f.binding.tabLayout.getTabCount());
    }

    @Test
    public void permanentAddressShown() throws Exception {
        WelfareFragment f = tab(0);
        waitFor(() -> f.binding.domainLayout.getVisibility() == View.VISIBLE);
        // The domain block becomes visible once loaded and shows the server's base URL followed by
        // "/home".
        assertEquals(server.baseUrl() + "/home", f.binding.domainView.getText().toString());
    }

    @Test
    public void activityPopupsShowOneGroupOfThreeAtATime() throws Exception {
        WelfareFragment f = open();
        // Activity pop-ups are expected only after the DownloadAppDialog is dismissed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownloadAppDialog); // the start's ad pop-up comes first
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogPopAd);
        DialogPopAd first = (DialogPopAd) ShadowDialog.getLatestDialog();
        // The first pop-up holds 3 activities while the stored ad_list already includes the fifth.
        // With 5 activities in groups of 3, the second pop-up is expected to hold the remaining 2.
        assertEquals(3, ((ViewGroup) first.findViewById(com.androidjks.hl.d1752162315668234515.R.id.ll_pop_acts)).getChildCount());
        assertTrue(SpUtils.getInstance().getString("ad_list").contains("活动5"));
        first.findViewById(com.androidjks.hl.d1752162315668234515.R.id.tv_pop_close).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != first);
        DialogPopAd second = (DialogPopAd) ShadowDialog.getLatestDialog();
        ViewGroup acts = second.findViewById(com.androidjks.hl.d1752162315668234515.R.id.ll_pop_acts);
        assertEquals(2, acts.getChildCount());
        // The second child of the second group is activity 5. Tapping it opens SimpleWebActivity
        // with that activity's URL.
        acts.getChildAt(1).performClick();
        Intent web = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(SimpleWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/act/5", web.getStringExtra("url"));
        // After idling, no further dialog may appear, and adIndex must have reached adCount,
        // meaning every group was shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(second, ShadowDialog.getLatestDialog());
        assertEquals(f.adCount, f.adIndex);
    }

    /** A finger drag of dy pixels on the view: down, moves, up. */
    private void drag(View v, int dy) {
        // Each of the 20 moves is 16 ms apart and goes dy/20 further from the middle of the view.
        // For dy = -2000 that is 100 px up per step, and the up event lands at y + dy. Negative dy
        // drags up to load more; positive dy pulls down to refresh.
        long t = SystemClock.uptimeMillis();
        int y = v.getHeight() / 2;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 20; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 100, y + dy * i / 20, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 336, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    /** Waits for the list to hold count rows and the layout to be back at rest, letting animations run. */
    private void settle(WelfareSecondFragment p, int count) throws Exception {
        // Each poll advances the main looper by 100 ms so refresh animations run.
        // RefreshState.None means the layout has finished both loading and its animation.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return p.adapter.getItemCount() == count && p.binding.refreshLayout.getState() == RefreshState.None;
        });
    }

    @Test
    public void dragToLoadMoreAndRefreshWorksAgainAndAgain() throws Exception {
        WelfareFragment f = open();
        // The first page has 28 rows. Load-more adds 2, ending at id 130, and refresh returns to
        // 28 rows starting at 101. The loop repeats this to show both gestures keep working after
        // use.
        WelfareSecondFragment p = page(f, 0, 28);
        for (int i = 0; i < 2; i++) {
            drag(p.binding.refreshLayout, -2000);
            settle(p, 30);
            assertEquals(130, p.adapter.getItem(29).getId());
            drag(p.binding.refreshLayout, 2000);
            settle(p, 28);
            assertEquals(101, p.adapter.getItem(0).getId());
        }
        // past the last page: no more data, until a refresh
        drag(p.binding.refreshLayout, -2000);
        settle(p, 30);
        // A second load-more at 30 rows finds nothing more. It sets the no-more-data mark and
        // leaves the count unchanged, and the refresh after it must clear the mark.
        drag(p.binding.refreshLayout, -2000);
        waitFor(() -> noMoreData(p));
        assertEquals(30, p.adapter.getItemCount());
        drag(p.binding.refreshLayout, 2000);
        settle(p, 28);
        assertFalse(noMoreData(p));
        // The other classify's page is unaffected by all this and still starts at id 131.
        assertEquals(131, page(f, 1, 5).adapter.getItem(0).getId());
    }

    @Test
    public void emptyClassifyShowsEmpty() throws Exception {
        // Classify 99 has no items, so its page must show the empty text.
        SpUtils.getInstance().put("classify", "[{\"classifyId\":99,\"classifyTitle\":\"空\",\"type\":1}]");
        WelfareSecondFragment p = (WelfareSecondFragment) open().fragments.get(0);
        waitFor(() -> "暂无数据".contentEquals(p.binding.statusLayout.statusView.getText()));
    }

    @Test
    public void offlineRefreshShowsNoNetworkAndErrorRetries() throws Exception {
        WelfareSecondFragment p = page(open(), 0, 28);
        NetworkInfo info = net().getActiveNetworkInfo();
        shadowOf(net()).setActiveNetworkInfo(null);
        // An offline refresh must clear the adapter and show the network error immediately.
        p.onRefresh(p.binding.refreshLayout);
        assertEquals(0, p.adapter.getItemCount());
        assertEquals("网络异常，点击重试", p.binding.statusLayout.statusView.getText().toString());
        shadowOf(net()).setActiveNetworkInfo(info);
        // The appended empty object makes the server request fail, which leads to the load-failed
        // text instead of the network one.
        welfare().getAsJsonArray("items").add(new JsonObject()); // the server fails on a bad row
        p.binding.statusLayout.statusView.performClick();
        waitFor(() -> "加载失败，点击重试".contentEquals(p.binding.statusLayout.statusView.getText()));
        // Index 38 is the object just appended, so the items array held 38 rows before it.
        // Removing it lets the next retry succeed with the usual 28-row first page.
        welfare().getAsJsonArray("items").remove(38);
        p.binding.statusLayout.statusView.performClick();
        waitFor(() -> p.adapter.getItemCount() == 28);
        assertEquals(View.GONE, p.binding.statusLayout.statusView.getVisibility());
    }

    @Test
    public void noticeFromServerIsShownAndStored() throws Exception {
        WelfareSecondFragment p = page(open(), 0, 28);
        // The notice from the server is both shown and written to SpUtils under index_location.
        waitFor(() -> p.binding.noticeView.getVisibility() == View.VISIBLE);
        assertEquals("公告：文明发帖，每日更新精选内容", p.binding.adTextView.getText().toString());
        assertEquals("公告：文明发帖，每日更新精选内容", SpUtils.getInstance().getString("index_location"));
    }

    @Test
    public void storedNoticeIsShownWithoutRequest() throws Exception {
        SpUtils.getInstance().put("index_location", "本地公告");
        // The server's notice is blanked, so the text shown can only come from the stored value.
        welfare().addProperty("notice", "");
        WelfareSecondFragment p = page(open(), 0, 28);
        assertEquals("本地公告", p.binding.adTextView.getText().toString());
        assertEquals(View.VISIBLE, p.binding.noticeView.getVisibility());
    }

    @Test
    public void itemClickReportsThenOpensLinkOncePerSecond() throws Exception {
        WelfareSecondFragment p = page(open(), 0, 28);
        // Two clicks in a row must start only one ACTION_VIEW, to /go/102. The second
        // getNextStartedActivity returns null.
        View item = p.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        item.performClick();
        item.performClick();
        Intent view = shadowOf(p.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.baseUrl() + "/go/102", view.getDataString());
        assertNull(shadowOf(p.getActivity()).getNextStartedActivity());
        JsonArray reports = welfare().getAsJsonArray("clickReports");
        // The click is also reported: clickReports collects exactly one entry with the row's id
        // 102.
        waitFor(() -> reports.size() == 1);
        assertEquals(102, reports.get(0).getAsInt());
    }

    @Test
    public void bannerShowsVerticalSlideAds() throws Exception {
        // Of the three stored ads, only the 2 with position VERTICAL_SLIDE_BANNER may reach the
        // banner; the BANNER one is left out.
        SpUtils.getInstance().put("ad_config", "[{\"adId\":1,\"position\":\"VERTICAL_SLIDE_BANNER\",\"adImage\":\"a\"},"
                + "{\"adId\":2,\"position\":\"VERTICAL_SLIDE_BANNER\",\"adImage\":\"b\"},{\"adId\":3,\"position\":\"BANNER\"}]");
        WelfareSecondFragment p = page(open(), 0, 28);
        assertEquals(2, p.binding.bannerView.getRealCount());
    }

    @Test
    public void channelPageListsItsClassify() throws Exception {
        WelfareFragment f = open();
        // Selecting tab 2 brings up the channel page, which lists 3 rows starting with id 136.
        f.binding.tabLayout.getTabAt(2).select();
        WelfareChannelFragment c = (WelfareChannelFragment) f.fragments.get(2);
        waitFor(() -> c.adapter.getItemCount() == 3);
        assertEquals(136, c.adapter.getItem(0).getId());
    }
}
