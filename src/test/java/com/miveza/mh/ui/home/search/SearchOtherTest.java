/*
 * Robolectric tests of the other-content search: its start page with hot words and saved history,
 * and the result page with a post tab and a picture-set tab. results() builds the result page for
 * a word passed as txt; pictures() also selects the second tab and returns its SearchPicFragment.
 * A search from the box, the keyboard, a hot word or a history row is saved in SpUtils history,
 * newest first. A new search on the result page reloads both tabs, and a picture set opens the
 * gallery once its detail is fetched.
 */
package com.miveza.mh.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.androidjks.hl.app.R;
import com.google.gson.Gson;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.GalleryViewActivity;
import com.miveza.mh.ui.feature.FeatureTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.search.ui.SearchHotCallback;

/** The search of the other content (opened from the Mine tab), its post and picture-set results. */
public class SearchOtherTest extends FeatureTestBase {

    private SearchOtherResultActivity results(String word) {
        // The word goes in the txt extra, the same extra the search page puts on the intent it
        // starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchOtherResultActivity.class).putExtra("txt", word);
        return Robolectric.buildActivity(SearchOtherResultActivity.class, intent).setup().get();
    }

    private SearchPicFragment pictures(String word) {
        SearchOtherResultActivity a = results(word);
        // Posts are fragment 0 and pictures fragment 1; the picture page is read only after its
        // tab is selected.
        a.binding.tabLayout.getTabAt(1).select();
        return (SearchPicFragment) a.fragments.get(1);
    }

    @Test
    public void hotWordsHistoryAndSearch() throws Exception {
        // One word is saved before the page opens, so the history list starts with one row.
        SpUtils.getInstance().setOtherHistory("旅拍");
        SearchOtherActivity a = Robolectric.buildActivity(SearchOtherActivity.class).setup().get();
        assertEquals(1, a.historyAdapter.getItemCount());
        waitFor(() -> a.binding.hotWordFlowLayout.getChildCount() == 5);
        // Passing a 200 reply without data straight to the hot-word callback leaves the five words
        // in place.
        new SearchHotCallback(a, "getHotSearch").onLvSuccess(new Gson().fromJson("{\"code\":200}", BaseRes.class));
        assertEquals(5, a.binding.hotWordFlowLayout.getChildCount());
        // Child 3 is the fourth hot word, 写真. Clicking it fills the box and starts the result page
        // with that word.
        a.binding.hotWordFlowLayout.getChildAt(3).performClick();
        assertEquals("写真", a.binding.edSearch.getText().toString());
        Intent open = nextStarted();
        assertEquals(SearchOtherResultActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("写真", open.getStringExtra("txt"));

        // An empty box only shows the 搜索不能为空 toast and starts nothing.
        a.binding.edSearch.setText("");
        a.binding.tvSearch.performClick();
        assertEquals("搜索不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        a.binding.edSearch.setText("海边");
        a.binding.tvSearch.performClick();
        assertEquals("海边", nextStarted().getStringExtra("txt"));
        // The history list is reread on resume. The two new searches then appear newest first,
        // above the word saved earlier.
        a.onResume();
        assertEquals(Arrays.asList("海边", "写真", "旅拍"), a.historyAdapter.dataList);
        // Row 2, the oldest entry, searches its word again.
        row(a.binding.historyRecycler, 2).performClick();
        assertEquals("旅拍", nextStarted().getStringExtra("txt"));
    }

    @Test
    public void postAndPictureResultsFollowANewSearch() throws Exception {
        SearchOtherResultActivity a = results("海边");
        waitFor(() -> a.posts.homePageAdapter.dataList.size() == 1);
        // a new search before the picture tab was shown
        a.binding.edSearch.setText("夜景");
        a.binding.tvSearch.performClick();
        waitFor(() -> a.posts.homePageAdapter.dataList.size() == 2);

        TextView title = a.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_title);
        assertEquals("图集", title.getText().toString());
        // The custom tab title is grey 0xff666666 while unselected and turns 0xff333333 once
        // selected.
        assertEquals(0xff666666, title.getCurrentTextColor());
        a.binding.tabLayout.getTabAt(1).select();
        assertEquals(0xff333333, title.getCurrentTextColor());
        SearchPicFragment page = (SearchPicFragment) a.fragments.get(1);
        // The adapter is created on the first load, hence the null check; one picture set, id 3,
        // matches 夜景.
        waitFor(() -> page.adapter != null && page.adapter.getItemCount() == 1 && page.adapter.getItem(0).portrayPicId == 3);

        a.binding.edSearch.setText("海边");
        // The keyboard's search action reloads both tabs, here to three picture sets and one post.
        a.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> page.adapter.getItemCount() == 3 && a.posts.homePageAdapter.dataList.size() == 1);
        assertEquals("海边日落写真 04", page.adapter.getItem(2).title);
        a.binding.edSearch.setText("没有这个");
        a.binding.tvSearch.performClick();
        // A word with no match leaves both tabs showing 暂无数据.
        waitFor(() -> "暂无数据".equals(status(page.binding.statusLayout)) && "暂无数据".equals(status(a.posts.binding.statusLayout)));
        // A blank word is refused before any search. The picture page keeps its last keyword, and
        // history holds each searched word once, newest first.
        a.binding.edSearch.setText(" ");
        a.binding.tvSearch.performClick();
        assertEquals("搜索不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("没有这个", page.keyword);
        assertEquals(Arrays.asList("没有这个", "海边", "夜景"), SpUtils.getInstance().getOtherHistory());
    }

    @Test
    public void aPictureSetOpensTheGallery() throws Exception {
        SearchPicFragment page = pictures("写真");
        waitFor(() -> page.adapter != null && page.adapter.getItemCount() == 5);
        // Clicking a set shows the loading dialog while its detail is fetched. The dialog is then
        // hidden and the gallery starts with the set's URLs, id, favourite flag and bought flag.
        row(page.binding.recyclerView, 1).performClick();
        assertTrue(page.loadingDialog.isShowing());
        waitFor(() -> !page.loadingDialog.isShowing());
        Intent gallery = nextStarted();
        assertEquals(GalleryViewActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(5, ((ArrayList<?>) gallery.getSerializableExtra("urls")).size());
        assertEquals(2, gallery.getIntExtra("portrayPicId", 0));
        assertTrue(gallery.getBooleanExtra("favorite", false));
        assertFalse(gallery.getBooleanExtra("bought", true));

        page.lastClickTime = 0;
        row(page.binding.recyclerView, 0).performClick();
        waitFor(() -> !page.loadingDialog.isShowing());
        gallery = nextStarted();
        // The first set carries price 20 and picType 1. The gallery's info line combines the
        // title, the picture count and that price.
        assertEquals(20, gallery.getIntExtra("price", 0));
        assertEquals(1, gallery.getIntExtra("picType", 0));
        GalleryViewActivity shown = Robolectric.buildActivity(GalleryViewActivity.class, gallery).setup().get();
        assertEquals("图集1  共4张  20金币解锁", shown.infoView.getText().toString());

        // Once the server's picture list is emptied, the detail of a set still on screen fails
        // with 图集不存在 and the dialog is closed.
        server.db.getAsJsonObject("search").add("pictures", new com.google.gson.JsonArray());
        page.lastClickTime = 0;
        row(page.binding.recyclerView, 1).performClick();
        waitFor(() -> "图集不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.loadingDialog.isShowing());
    }

    @Test
    public void offlinePicturesRetry() throws Exception {
        // With no active network, the picture page shows the network-error retry text. binding is
        // checked first because the fragment's view may not exist yet.
        online(false);
        SearchPicFragment page = pictures("海边");
        waitFor(() -> page.binding != null && "网络异常，点击重试".equals(status(page.binding.statusLayout)));
        online(true);
        // Once the network is back, a tap on the status view reloads the page and hides the
        // status.
        page.binding.statusLayout.statusView.performClick();
        waitFor(() -> page.adapter.getItemCount() == 3);
        assertEquals(View.GONE, page.binding.statusLayout.statusView.getVisibility());
    }
}
