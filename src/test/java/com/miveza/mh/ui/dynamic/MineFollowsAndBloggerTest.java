/*
 * Tests the list of followed users, found on the first inner tab of tab 3, and the blogger home
 * screen opened by user id. follows() returns the live array of followed user ids in server.db.
 * Tests shrink that array before a screen opens and poll it after a tap, to see that the follow or
 * unfollow request reached the server. blogger() waits on either success or a closed loading
 * dialog, so it also serves an unknown user.
 */
package com.miveza.mh.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.miveza.mh.databinding.ActivityDynamicBloggerHomeBindingImpl;
import com.miveza.mh.ui.dynamic.fragment.DynamicFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;
import com.miveza.mh.ui.mine.fragment.MineFollowsFragment;

import com.androidjks.hl.d1752162315668234515.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MineFollowsAndBloggerTest extends DynamicTestBase {

    /**
     * Returns the stored array itself, so removals and contains checks act on what the server
     * answers next.
     */
    private JsonArray follows() {
        return server.db.getAsJsonObject("dynamic").getAsJsonArray("follows");
    }

    private DynamicBloggerHomeActivity blogger(int userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicBloggerHomeActivity.class).putExtra("userId", userId);
        DynamicBloggerHomeActivity activity = open(DynamicBloggerHomeActivity.class, intent);
        // Either condition ends the wait: bloggerInfo is set once the user loads, and the loading
        // dialog closes when the request fails, as it does for 9999 below.
        waitFor(() -> activity.bloggerInfo != null || !activity.loadingDialog.isShowing());
        return activity;
    }

    private MineFollowsFragment follows(DynamicFragment dyn) throws Exception {
        dyn.binding.tabLayout.getTabAt(0).select();
        MineFollowsFragment fragment = (MineFollowsFragment) dyn.fragments.get(0);
        // Waits for either the status view (empty or error) or at least one row, so the same
        // helper works for the empty-list test.
        waitFor(() -> fragment.binding.statusLayout.statusView.getVisibility() == View.VISIBLE || fragment.adapter.getItemCount() > 0);
        return fragment;
    }

    @Test
    public void followedUsersListUnfollowAndOpenTheirHome() throws Exception {
        MineFollowsFragment fragment = follows(tab(3));
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals("夜猫", fragment.adapter.getItem(1).getNickName());
        View row = row(fragment.binding.recyclerView, 0);
        // Tapping follow on row 0 (user 2001) changes its label to "+关注" at once, before the
        // server has dropped 2001 from follows.
        tap(row.findViewById(R.id.attentionView));
        assertEquals("+关注", ((TextView) row(fragment.binding.recyclerView, 0).findViewById(R.id.attentionView)).getText().toString());
        waitFor(() -> !follows().contains(new JsonPrimitive(2001)));
        // lastClickTime is reset to 0 so the next tap, coming straight after the previous one, is
        // acted on.
        fragment.lastClickTime = 0;
        tap(row(fragment.binding.recyclerView, 1).findViewById(R.id.leftImageView));
        // The avatar of row 1 starts the blogger home with userId 2003.
        assertEquals(2003, started(fragment.getActivity()).getIntExtra("userId", 0));
    }

    @Test
    public void noFollowsShowsEmpty() throws Exception {
        // The list starts with two entries, so two removals at index 0 empty it.
        follows().remove(0);
        follows().remove(0);
        MineFollowsFragment fragment = follows(tab(3));
        assertEquals("暂无数据", fragment.binding.statusLayout.statusView.getText().toString());
    }

    @Test
    public void bloggerHomeShowsInfoPostsAndFollowToggle() throws Exception {
        // After signIn, user 1001 counts as the viewer's own home, as the last test shows.
        signIn();
        DynamicBloggerHomeActivity activity = blogger(2001);
        ActivityDynamicBloggerHomeBindingImpl binding = (ActivityDynamicBloggerHomeBindingImpl) activity.binding;
        waitFor(() -> "阿星".contentEquals(binding.nickNameView.getText()));
        assertEquals("已关注", binding.attentionView.getText().toString());
        assertEquals(View.VISIBLE, binding.attentionView.getVisibility());
        DynamicPostFragment posts = (DynamicPostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentView);
        waitFor(() -> posts.adapter.getItemCount() == 2);
        // Posts on a blogger's home hide the per-post follow button.
        assertEquals(View.GONE, row(posts.binding.recyclerView, 0).findViewById(R.id.followView).getVisibility());

        // The first tap unfollows 2001 and the second follows again, each checked in the server's
        // follows array.
        tap(binding.attentionView);
        assertEquals("+关注", binding.attentionView.getText().toString());
        waitFor(() -> !follows().contains(new JsonPrimitive(2001)));
        activity.lastClickTime = 0;
        tap(binding.attentionView);
        waitFor(() -> follows().contains(new JsonPrimitive(2001)));
        tap(binding.backView);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownHomeHidesFollowAndAnUnknownUserFails() throws Exception {
        signIn();
        // For the signed-in user's own id the follow button is hidden.
        DynamicBloggerHomeActivity own = blogger(1001);
        assertEquals(View.GONE, own.binding.attentionView.getVisibility());
        // Unknown id 9999: the loading dialog is closed and the post list shows the retry text.
        DynamicBloggerHomeActivity unknown = blogger(9999);
        assertFalse(unknown.loadingDialog.isShowing());
        DynamicPostFragment posts = (DynamicPostFragment) unknown.getSupportFragmentManager().findFragmentById(R.id.contentView);
        waitFor(() -> "加载失败，点击重试".contentEquals(posts.binding.statusLayout.statusView.getText()));
    }
}
