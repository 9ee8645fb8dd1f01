/*
 * Exercises the paged personal lists against the test server: post income, subscribed topics,
 * orders, liked posts and points records. Each fragment is hosted and its first page awaited by
 * adapter count. The refresh, load-more, empty, error and offline paths are then driven by editing
 * server.db, stopping the server or clearing the active network. After each failed load-more the
 * page field is checked, to show the page index has not moved and the same page will be asked for
 * again.
 */
package com.miveza.mh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonArray;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.community.TopicHomeActivity;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;
import com.miveza.mh.ui.mine.activity.MineLikedActivity;
import com.miveza.mh.ui.mine.activity.MineOrderActivity;
import com.miveza.mh.ui.mine.fragment.MineAttentionTopicFragment;
import com.miveza.mh.ui.mine.fragment.MineLikesFragment;
import com.miveza.mh.ui.mine.fragment.MineOrderFragment;
import com.miveza.mh.ui.mine.fragment.MinePointsRecordFragment;
import com.miveza.mh.ui.mine.fragment.MinePostProfitFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The personal lists: pages from the server, rows that open their post or topic, empty, error, offline. */
public class MineListsTest extends AppTestBase {

    /**
     * Returns the status text only while the status view is visible and an empty string otherwise,
     * so a hidden view with old text reads as no status.
     */
    private static String status(StatusControlLayout layout) {
        return layout.statusView.getVisibility() == android.view.View.VISIBLE ? layout.statusView.getText().toString() : "";
    }

    private <A extends AppCompatActivity> A open(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void postIncomeListsOnlyPostIncomeAndShowsEmpty() throws Exception {
        MinePostProfitFragment fragment = host(new MinePostProfitFragment());
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        assertEquals("", status(fragment.binding.statusLayout));
        // a later page the server refuses, or that does not arrive, is asked for again
        com.google.gson.JsonElement mine = server.db.remove("mine");
        fragment.onLoadMore(null);
        // page stays at 1 because the refused second page does not advance it; waitFor is needed
        // because the refusal arrives asynchronously.
        waitFor(() -> fragment.page == 1);
        server.db.add("mine", mine);

        // An empty income array on refresh must drop both rows and show the empty-data status, not
        // keep the old page.
        server.db.getAsJsonObject("mine").add("income", new JsonArray());
        fragment.onRefresh(null);
        waitFor(() -> status(fragment.binding.statusLayout).equals("暂无数据"));
        assertEquals(0, fragment.adapter.getItemCount());
        // With the server stopped the request fails to connect instead of being refused, and page
        // must still stay at 1.
        server.stop();
        fragment.onLoadMore(null);
        waitFor(() -> fragment.page == 1);
    }

    @Test
    public void subscribedTopicOpensTopicHomeById() throws Exception {
        MineAttentionTopicFragment fragment = host(new MineAttentionTopicFragment());
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        // The list gets no layout pass here, so it is measured and laid out by hand at 480 by 800
        // to create child views that can be clicked.
        fragment.binding.recyclerView.measure(0, 0);
        fragment.binding.recyclerView.layout(0, 0, 480, 800);
        // Clicking the second row must open the topic whose id is 12 in the server's data.
        fragment.binding.recyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(TopicHomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(12, intent.getIntExtra("id", 0));
    }

    @Test
    public void ordersAreFilteredByTheStationGiven() throws Exception {
        MineOrderFragment all = (MineOrderFragment) open(MineOrderActivity.class).getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> all.adapter.getItemCount() == 3);
        // newInstance(2) stores the station id in the fragment, and the list narrows from three
        // orders to the two at that station.
        MineOrderFragment station = host(MineOrderFragment.newInstance(2));
        assertEquals(2, station.stationId);
        waitFor(() -> station.adapter.getItemCount() == 2);
        assertEquals("二号站", station.adapter.getItem(0).getStationName());
    }

    @Test
    public void likedPostOpensItsDetails() throws Exception {
        MineLikesFragment fragment = (MineLikesFragment) open(MineLikedActivity.class).getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        // The liked list routes row clicks through commentActionListener; position 1 opens the
        // post with dynamicId 602.
        fragment.adapter.commentActionListener.onItemClick(fragment.binding.recyclerView, 1);
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(DynamicDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(602, intent.getIntExtra("dynamicId", 0));

        fragment.onLoadMore(null);
        // Load-more moves page to 2 and must end the loading state; the server has no more rows,
        // so the count stays at 2.
        waitFor(() -> fragment.page == 2 && !fragment.binding.refreshLayout.isLoading());
        assertEquals(2, fragment.adapter.getItemCount());
    }

    @Test
    public void pointsRecordsShowErrorAndNoNetworkThenRetry() throws Exception {
        com.google.gson.JsonElement mine = server.db.remove("mine");
        MinePointsRecordFragment fragment = host(new MinePointsRecordFragment());
        waitFor(() -> status(fragment.binding.statusLayout).equals("加载失败，点击重试"));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network is what the fragment reads as offline. Tapping the status view
        // checks it again and shows the network error at once, with no request.
        shadowOf(cm).setActiveNetworkInfo(null);
        fragment.binding.statusLayout.statusView.performClick();
        assertEquals("网络异常，点击重试", status(fragment.binding.statusLayout));

        // The saved NetworkInfo and the server data are both restored, so the next retry tap loads
        // both records and hides the status.
        shadowOf(cm).setActiveNetworkInfo(network);
        server.db.add("mine", mine);
        fragment.binding.statusLayout.statusView.performClick();
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        assertEquals("", status(fragment.binding.statusLayout));
    }
}
