/*
 * Robolectric tests of the video search start page and its result page. The start page shows a
 * banner from the ad_config setting, hot words, a hot-video list and the SpUtils search history. A
 * search from the box, the keyboard or a hot word is trimmed, saved in history newest first, and
 * starts SearchOtherVideoResultActivity with the word as txt. Hot videos open either the player or
 * the short-video list, and the result page's video tab reloads for each new search. The tests
 * read started intents, building a screen themselves only where its content is checked.
 */
package com.miveza.mh.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.androidjks.hl.app.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.feature.FeatureTestBase;
import com.miveza.mh.ui.feature.HotSpotActivity;
import com.miveza.mh.ui.feature.SelectedChildFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.search.ui.VideoSearchHotCallback;

/** The video search (opened by the dynamic tab's search button) and its results. */
public class SearchVideoTest extends FeatureTestBase {

    private SearchOtherVideoActivity open() {
        return Robolectric.buildActivity(SearchOtherVideoActivity.class).setup().get();
    }

    private static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void bannerHotWordsAndHotVideos() throws Exception {
        // Two ads for the details-page position are stored before the page opens, and the banner
        // shows both.
        SpUtils.getInstance().put("ad_config", "[{\"adId\":1,\"position\":\"DETAILS_PAGE\",\"adImage\":\"x\"},{\"adId\":2,\"position\":\"DETAILS_PAGE\",\"adImage\":\"y\"}]");
        SearchOtherVideoActivity a = open();
        assertEquals(2, a.binding.bannerView.getRealCount());
        // Hot words and hot videos load in the background, so the test waits for five words and
        // three videos.
        waitFor(() -> a.binding.hotWordFlowLayout.getChildCount() == 5 && a.hotNewsAdapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, a.binding.hotNewsRecycler.getVisibility());

        // a hot word fills the box, is saved and searched
        a.binding.hotWordFlowLayout.getChildAt(1).performClick();
        // The second hot word, 夜景, goes into the box and becomes the only history entry.
        assertEquals("夜景", a.binding.edSearch.getText().toString());
        assertEquals(Arrays.asList("夜景"), SpUtils.getInstance().getOtherHistory());
        Intent result = nextStarted();
        assertEquals(SearchOtherVideoResultActivity.class.getName(), opened(result));
        assertEquals("夜景", result.getStringExtra("txt"));

        // mark 1 plays the video, others open the short-video list with the video
        row(a.binding.hotNewsRecycler, 0).performClick();
        // The first hot video opens the player with videoId 8. The second opens the short-video
        // list with its VideoBean, id 16, as a serializable extra.
        Intent play = nextStarted();
        assertEquals(VideoPlayActivity.class.getName(), opened(play));
        assertEquals(8, play.getIntExtra("videoId", 0));
        // Clearing lastClickTime lets the next click count.
        a.lastClickTime = 0;
        row(a.binding.hotNewsRecycler, 1).performClick();
        Intent list = nextStarted();
        assertEquals(ShortVideoListActivity.class.getName(), opened(list));
        assertEquals(16, ((VideoBean) list.getSerializableExtra("VideoBean")).getVideoId());

        // more: the whole hotspot list
        a.lastClickTime = 0;
        // The more view starts the hotspot list, which loads six videos.
        a.binding.moreView.performClick();
        HotSpotActivity more = Robolectric.buildActivity(HotSpotActivity.class, nextStarted()).setup().get();
        waitFor(() -> more.adapter.getItemCount() == 6);
        a.binding.tvBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noHotVideosHidesTheList() throws Exception {
        // An empty hotspot list on the server hides the hot-video list, while the hot words still
        // load.
        server.db.getAsJsonObject("search").add("hotspot", new JsonArray());
        SearchOtherVideoActivity a = open();
        waitFor(() -> a.binding.hotNewsRecycler.getVisibility() == View.GONE && a.binding.hotWordFlowLayout.getChildCount() == 5);
        // a 200 answer without data leaves the hot words as they are
        new VideoSearchHotCallback(a, "getHotSearch").onLvSuccess(new Gson().fromJson("{\"code\":200}", BaseRes.class));
        assertEquals(5, a.binding.hotWordFlowLayout.getChildCount());
    }

    @Test
    public void searchByButtonAndKeyboard() throws Exception {
        SearchOtherVideoActivity a = open();
        // A box of spaces counts as empty, and a padded word is trimmed before it is searched.
        a.binding.edSearch.setText("  ");
        a.binding.tvSearch.performClick();
        assertEquals("搜索不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        a.binding.edSearch.setText(" 日落 ");
        a.binding.tvSearch.performClick();
        assertEquals("日落", nextStarted().getStringExtra("txt"));
        a.binding.edSearch.setText("夜景");
        // The keyboard's search action searches like the button does.
        a.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("夜景", nextStarted().getStringExtra("txt"));
        // History keeps the searched words trimmed and newest first.
        assertEquals(Arrays.asList("夜景", "日落"), SpUtils.getInstance().getOtherHistory());
    }

    @Test
    public void historyOpensRemovesAndClears() throws Exception {
        // Saving 海边, 日落 and 夜景 in turn leaves 夜景 first, so row 1 is 日落.
        for (String word : new String[]{"海边", "日落", "夜景"}) SpUtils.getInstance().setOtherHistory(word);
        SearchOtherVideoActivity a = open();
        assertEquals(3, a.historyAdapter.getItemCount());
        // tvHistory is hidden while history exists. It is shown once history is cleared, and the
        // history list is hidden instead.
        assertEquals(View.GONE, a.binding.tvHistory.getVisibility());

        row(a.binding.historyRecycler, 1).performClick();
        assertEquals("日落", nextStarted().getStringExtra("txt"));
        // The close icon on row 0 removes 夜景 both from the shown list and from the stored history.
        row(a.binding.historyRecycler, 0).findViewById(R.id.iv_close).performClick();
        assertEquals(Arrays.asList("日落", "海边"), a.historyAdapter.dataList);
        assertEquals(Arrays.asList("日落", "海边"), SpUtils.getInstance().getOtherHistory());

        // The delete icon clears all stored history.
        a.binding.ivDelete.performClick();
        assertTrue(SpUtils.getInstance().getOtherHistory().isEmpty());
        assertEquals(View.VISIBLE, a.binding.tvHistory.getVisibility());
        assertEquals(View.GONE, a.binding.historyRecycler.getVisibility());
    }

    @Test
    public void resultsTabAndANewSearch() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchOtherVideoResultActivity.class).putExtra("txt", "夜景");
        SearchOtherVideoResultActivity a = Robolectric.buildActivity(SearchOtherVideoResultActivity.class, intent).setup().get();
        // The video tab's custom title is 视频, in the selected colour 0xff333333.
        TextView title = a.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        assertEquals("视频", title.getText().toString());
        assertEquals(0xff333333, title.getCurrentTextColor());
        SelectedChildFragment page = (SelectedChildFragment) a.fragments.get(0);
        // The tab's fragment creates its adapter on the first load; ten videos match 夜景.
        waitFor(() -> page.adapter != null && page.adapter.getItemCount() == 10);

        a.binding.edSearch.setText("日落");
        a.binding.tvSearch.performClick();
        // A new search reloads the tab for 日落, giving twenty videos that begin with a 海边日落 title,
        // and saves the word at the head of history.
        waitFor(() -> page.adapter.getItemCount() == 20 && page.adapter.getItem(0).getTitle().startsWith("海边日落"));
        assertEquals("日落", SpUtils.getInstance().getOtherHistory().get(0));
        a.binding.tvBack.performClick();
        assertTrue(a.isFinishing());
    }
}
