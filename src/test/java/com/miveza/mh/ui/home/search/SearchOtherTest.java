package com.miveza.mh.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.GalleryViewActivity;
import com.miveza.mh.ui.feature.FeatureTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The search of the other content (opened from the Mine tab), its results and the picture sets. */
public class SearchOtherTest extends FeatureTestBase {

    private SearchOtherResultActivity results(String word) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchOtherResultActivity.class).putExtra("txt", word);
        return Robolectric.buildActivity(SearchOtherResultActivity.class, intent).setup().get();
    }

    @Test
    public void hotWordsHistoryAndSearch() throws Exception {
        SpUtils.getInstance().setOtherHistory("旅拍");
        SearchOtherActivity a = Robolectric.buildActivity(SearchOtherActivity.class).setup().get();
        assertEquals(1, a.historyAdapter.getItemCount());
        waitFor(() -> a.binding.hotWordFlowLayout.getChildCount() == 5);
        a.binding.hotWordFlowLayout.getChildAt(3).performClick();
        assertEquals("写真", a.binding.edSearch.getText().toString());
        Intent open = nextStarted();
        assertEquals(SearchOtherResultActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("写真", open.getStringExtra("txt"));

        a.binding.edSearch.setText("");
        a.binding.tvSearch.performClick();
        assertEquals("搜索不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        a.binding.edSearch.setText("海边");
        a.binding.tvSearch.performClick();
        assertEquals("海边", nextStarted().getStringExtra("txt"));
        a.onResume();
        assertEquals(Arrays.asList("海边", "写真", "旅拍"), a.historyAdapter.dataList);
        row(a.binding.historyRecycler, 2).performClick();
        assertEquals("旅拍", nextStarted().getStringExtra("txt"));
    }

    @Test
    public void pictureResultsFollowANewSearch() throws Exception {
        SearchOtherResultActivity a = results("海边");
        TextView title = a.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        assertEquals("图集", title.getText().toString());
        SearchPicFragment page = (SearchPicFragment) a.fragments.get(0);
        waitFor(() -> page.adapter != null && page.adapter.getItemCount() == 3);
        assertEquals("海边日落写真 04", page.adapter.getItem(2).title);

        a.binding.edSearch.setText("夜景");
        a.binding.tvSearch.performClick();
        waitFor(() -> page.adapter.getItemCount() == 1 && page.adapter.getItem(0).portrayPicId == 3);
        a.binding.edSearch.setText("没有这个");
        a.binding.tvSearch.performClick();
        waitFor(() -> "暂无数据".equals(status(page.binding.statusLayout)));
        a.binding.edSearch.setText(" ");
        a.binding.tvSearch.performClick();
        assertEquals("搜索不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("没有这个", page.keyword);
    }

    @Test
    public void aPictureSetOpensTheGallery() throws Exception {
        SearchPicFragment page = (SearchPicFragment) results("写真").fragments.get(0);
        waitFor(() -> page.adapter != null && page.adapter.getItemCount() == 5);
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
        assertEquals(20, gallery.getIntExtra("price", 0));
        assertEquals(1, gallery.getIntExtra("picType", 0));
        GalleryViewActivity shown = Robolectric.buildActivity(GalleryViewActivity.class, gallery).setup().get();
        assertEquals("图集1  共4张  20金币解锁", shown.infoView.getText().toString());
    }

    @Test
    public void offlinePicturesRetry() throws Exception {
        online(false);
        SearchPicFragment page = (SearchPicFragment) results("海边").fragments.get(0);
        waitFor(() -> page.binding != null && "网络异常，点击重试".equals(status(page.binding.statusLayout)));
        online(true);
        page.binding.statusLayout.statusView.performClick();
        waitFor(() -> page.adapter.getItemCount() == 3);
        assertEquals(View.GONE, page.binding.statusLayout.statusView.getVisibility());
    }
}
