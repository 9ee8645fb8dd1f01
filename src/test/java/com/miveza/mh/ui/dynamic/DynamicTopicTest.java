/*
 * Robolectric tests for the topic screens, run against the JSON data the base class keeps in
 * server.db. The topic zone list is reached through tab 3 and its third inner tab. topic() instead
 * opens the topic activity directly with a "topic" extra. Tests change server.db in place and then
 * poll with waitFor, because every list loads asynchronously and only fills once a response has
 * arrived.
 */
package com.miveza.mh.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.dynamic.fragment.DynamicFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicTopicFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicTopicListFragment;

import com.androidjks.hl.d1752162315668234515.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DynamicTopicTest extends DynamicTestBase {

    /**
     * Opens the topic activity for the given name and returns the fragment hosted in contentView.
     * The title check first confirms that the extra reached the activity before any caller touches
     * the fragment.
     */
    private DynamicTopicFragment topic(String name) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicTopicActivity.class).putExtra("topic", name);
        DynamicTopicActivity activity = open(DynamicTopicActivity.class, intent);
        assertEquals(name, activity.binding.titleView.getText().toString());
        return (DynamicTopicFragment) activity.getSupportFragmentManager().findFragmentById(com.androidjks.hl.app.R.id.contentView);
    }

    @Test
    public void topicZonesListAndOpenTheirTopic() throws Exception {
        DynamicFragment dyn = tab(3);
        dyn.binding.tabLayout.getTabAt(2).select();
        DynamicTopicListFragment list = (DynamicTopicListFragment) dyn.fragments.get(2);
        // The adapter is created late, so the wait checks it for null before counting the three
        // topics of the first page.
        waitFor(() -> list.adapter != null && list.adapter.getItemCount() == 3);
        assertEquals(2, list.adapter.getItem(0).getDynNum());
        // Row 1 is the second topic, so the started intent must carry "美食" as its topic extra.
        tap(row(list.binding.recyclerView, 1));
        Intent opened = started(list.getActivity());
        assertEquals(DynamicTopicActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("美食", opened.getStringExtra("topic"));

        // a later page the server refuses is asked for again
        com.google.gson.JsonElement topics = server.db.getAsJsonObject("dynamic").remove("topics");
        // While topics is missing the request fails and pageIndex stays at 1, so the next
        // load-more asks for that same page again once the array is restored.
        list.onLoadMore(list.binding.refreshLayout);
        waitFor(() -> list.pageIndex == 1);
        server.db.getAsJsonObject("dynamic").add("topics", topics);
        list.onLoadMore(list.binding.refreshLayout);
        waitFor(() -> list.pageIndex == 2);
        // Dropping one of the three topics and refreshing must leave 2 rows. That shows a refresh
        // replaces the loaded pages instead of appending to them.
        server.db.getAsJsonObject("dynamic").getAsJsonArray("topics").remove(0);
        list.onRefresh(list.binding.refreshLayout);
        waitFor(() -> list.adapter.getItemCount() == 2);
    }

    @Test
    public void topicShowsItsPostsAnnouncementAndTabs() throws Exception {
        DynamicTopicFragment fragment = topic("日常分享");
        waitFor(() -> fragment.binding.noticeLayout.getVisibility() == View.VISIBLE);
        assertEquals("公告：文明发帖，每日更新精选内容", fragment.binding.adTextView.getText().toString());
        // The announcement is also written to SpUtils under index_location, which the last test
        // fills beforehand.
        assertEquals("公告：文明发帖，每日更新精选内容", SpUtils.getInstance().getString("index_location", ""));
        DynamicPostFragment posts = (DynamicPostFragment) fragment.pages.get(0);
        waitFor(() -> posts.adapter.getItemCount() == 2);
        assertEquals(104, posts.adapter.getItem(1).getDynamicId());

        // Tapping the second tab moves the pager to index 1. Setting the pager to 2 turns the
        // third tab white, so the tabs follow swipes as well as taps.
        tap(fragment.binding.tabTxtView02);
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());
        fragment.binding.viewPager.setCurrentItem(2);
        assertEquals(Color.WHITE, fragment.binding.tabTxtView03.getCurrentTextColor());
        tap(fragment.getActivity().findViewById(R.id.backView));
        assertTrue(fragment.getActivity().isFinishing());
    }

    @Test
    public void storedAnnouncementShowsAndAnEmptyTopicSaysSo() throws Exception {
        // A value already stored under index_location is what the notice shows for this topic.
        SpUtils.getInstance().put("index_location", "已存的公告");
        DynamicTopicFragment fragment = topic("无人话题");
        waitFor(() -> fragment.binding.noticeLayout.getVisibility() == View.VISIBLE);
        assertEquals("已存的公告", fragment.binding.adTextView.getText().toString());
        DynamicPostFragment posts = (DynamicPostFragment) fragment.pages.get(0);
        // A topic with no posts ends with the empty text "暂无数据" in the post list's status view.
        waitFor(() -> "暂无数据".contentEquals(posts.binding.statusLayout.statusView.getText()));
    }
}
