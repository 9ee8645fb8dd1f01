/*
 * Covers the post rows of the recommended pages: likes and follows update the adapter at once and
 * the server lists later. A follow change spreads to every row of the same author. Row parts open
 * the detail, topic and blogger screens. The newest page loads more in pages of 20 and shows a
 * retry status without a network. `page` waits for a page's first load, and `state` reads a server
 * list.
 */
package com.miveza.mh.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;

import com.androidjks.hl.d1752162315668234515.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DynamicPostFragmentTest extends DynamicTestBase {

    private DynamicPostFragment page(int index) throws Exception {
        DynamicRecFragment rec = rec();
        DynamicPostFragment posts = (DynamicPostFragment) rec.pages.get(index);
        waitFor(() -> posts.adapter.getItemCount() > 0);
        return posts;
    }

    private View view(DynamicPostFragment posts, int position, int id) {
        return row(posts.binding.recyclerView, position).findViewById(id);
    }

    private JsonArray state(String list) {
        return server.db.getAsJsonObject("dynamic").getAsJsonArray(list);
    }

    @Test
    public void likeAndUnlikeAreStoredAndCounted() throws Exception {
        DynamicPostFragment posts = page(0);
        // Row 1 starts liked, so the tap unlikes it and its count drops to 54; row 0 then rises to
        // 21, and the server ends with 101 in likes and 102 gone.
        tap(view(posts, 1, R.id.likeView));
        assertFalse(posts.adapter.getItem(1).isLike());
        assertEquals(54, posts.adapter.getItem(1).getFakeLikes());
        posts.adapter.lastClickTime = 0;
        tap(view(posts, 0, R.id.likeView));
        assertEquals(21, posts.adapter.getItem(0).getFakeLikes());
        waitFor(() -> state("likes").contains(new JsonPrimitive(101)) && !state("likes").contains(new JsonPrimitive(102)));
    }

    @Test
    public void followStateReachesEveryPostOfTheAuthor() throws Exception {
        DynamicPostFragment posts = page(0);
        // Row 3 shares row 0's author 2001; unfollowing from row 0 must clear row 3 too, and the
        // server's follows lose 2001.
        assertTrue(posts.adapter.getItem(3).isAttention());
        tap(view(posts, 0, R.id.followView));
        waitFor(() -> !posts.adapter.getItem(3).isAttention());
        assertFalse(state("follows").contains(new JsonPrimitive(2001)));
        posts.adapter.lastClickTime = 0;
        tap(view(posts, 1, R.id.followView));
        waitFor(() -> state("follows").contains(new JsonPrimitive(2002)));
        assertTrue(posts.adapter.getItem(1).isAttention());
    }

    @Test
    public void rowPartsOpenDetailTopicAndBlogger() throws Exception {
        DynamicPostFragment posts = page(0);
        // A row tap opens the detail for its post id, 102 for row 1; the topic and avatar open
        // their screens with the topic name and the author id.
        tap(row(posts.binding.recyclerView, 1));
        Intent detail = started(posts.getActivity());
        assertEquals(DynamicDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("dynamicId", 0));
        tap(view(posts, 0, R.id.topicView));
        assertEquals("日常分享", started(posts.getActivity()).getStringExtra("topic"));
        posts.adapter.lastClickTime = 0;
        tap(view(posts, 0, R.id.avatarView));
        Intent blogger = started(posts.getActivity());
        assertEquals(DynamicBloggerHomeActivity.class.getName(), blogger.getComponent().getClassName());
        assertEquals(2001, blogger.getIntExtra("userId", 0));
    }

    @Test
    public void pagesLoadMoreAndRefreshRetriesWithoutNetwork() throws Exception {
        // Twenty copies of post 3 with ids 200 to 219 give 24 posts; the newest page shows 20, and
        // load more brings the last 4.
        JsonArray all = state("posts");
        for (int i = 0; i < 20; i++) {
            JsonObject copy = all.get(3).getAsJsonObject().deepCopy();
            copy.addProperty("dynamicId", 200 + i);
            all.add(copy);
        }
        DynamicPostFragment newest = page(1);
        assertEquals(20, newest.adapter.getItemCount());
        assertEquals(102, newest.adapter.getItem(0).getDynamicId());
        newest.onLoadMore(newest.binding.refreshLayout);
        waitFor(() -> newest.adapter.getItemCount() == 24);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, refresh clears the list and shows the retry status without a
        // request; after the network is restored, tapping the status reloads from page 1.
        shadowOf(cm).setActiveNetworkInfo(null);
        newest.onRefresh(newest.binding.refreshLayout);
        assertEquals(0, newest.adapter.getItemCount());
        assertEquals("网络异常，点击重试", newest.binding.statusLayout.statusView.getText().toString());
        shadowOf(cm).setActiveNetworkInfo(online);
        tap(newest.binding.statusLayout.statusView);
        waitFor(() -> newest.adapter.getItemCount() == 20);
        assertEquals(1, newest.page);

        // a list answer without its rows shows the empty state
        answerAll("{\"code\":200,\"data\":{}}");
        newest.onRefresh(newest.binding.refreshLayout);
        waitFor(() -> "暂无数据".contentEquals(newest.binding.statusLayout.statusView.getText()));
    }
}
