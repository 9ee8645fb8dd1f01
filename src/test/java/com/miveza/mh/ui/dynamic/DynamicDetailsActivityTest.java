/*
 * Tests the post detail screen, reached the way a user gets there: by tapping a row of the
 * recommended list and building the activity from the started intent. It covers the header fields,
 * the favourite toggle stored on the server, buying a locked video with gold, and comments and
 * replies. Comments are shown at once only when freeWatches is -1; otherwise they wait for review.
 * Taps between guarded clicks zero lastClickTime.
 */
package com.miveza.mh.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.miveza.mh.ui.comment.InputTextDialog;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;
import com.miveza.mh.ui.home.VideoPlayFullActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DynamicDetailsActivityTest extends DynamicTestBase {

    /** Opens the post of a row of the recommended list, as a tap on the row does. */
    private DynamicDetailsActivity detail(int position, int freeWatches) throws Exception {
        server.db.getAsJsonObject("user").addProperty("freeWatches", freeWatches);
        signIn();
        DynamicRecFragment rec = rec();
        DynamicPostFragment posts = (DynamicPostFragment) rec.pages.get(0);
        waitFor(() -> posts.adapter.getItemCount() > 0);
        tap(row(posts.binding.recyclerView, position));
        DynamicDetailsActivity activity = open(DynamicDetailsActivity.class, started(posts.getActivity()));
        // For row 0 the wait lasts until its comments load; for any other row the list must stay
        // empty, which holds as soon as the bean arrives.
        waitFor(() -> activity.dynamicBean != null && activity.commentAdapter.getItemCount() > 0 == (position == 0));
        return activity;
    }

    private JsonObject dynamic() {
        return server.db.getAsJsonObject("dynamic");
    }

    /**
     * Calls the send listener of the most recent dialog directly, so that dialog must be an
     * InputTextDialog.
     */
    private void send(String text) {
        ((InputTextDialog) ShadowDialog.getLatestDialog()).onTextSendListener.onTextSend(text);
    }

    @Test
    public void showsThePostItsPicturesAndComments() throws Exception {
        DynamicDetailsActivity activity = detail(0, 3);
        assertEquals("阿星", activity.binding.nameView.getText().toString());
        assertEquals("300+浏览", activity.binding.watchView.getText().toString());
        assertEquals("#日常分享#", activity.binding.topicView.getText().toString());
        assertTrue(activity.binding.timeView.getText().toString().startsWith("发布时间: 2024-05-0"));
        assertEquals("收藏", activity.binding.collectView.getText().toString());
        // The comment label counts the post's two comments; the first comment already reports one
        // reply before it is expanded.
        assertEquals("评论留言（2）", activity.binding.commentNumView.getText().toString());
        assertEquals(2, activity.imageAdapter.getItemCount());
        assertEquals(1, activity.commentAdapter.getItem(0).getReplyNum());
        tap(activity.binding.backView);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favouriteToggleIsStoredAndTheAuthorOpens() throws Exception {
        DynamicDetailsActivity activity = detail(0, 3);
        // The label flips before the request finishes, so only the server's favourites list is
        // polled, first for id 101 and then for its absence.
        tap(activity.binding.collectView);
        assertEquals("已收藏", activity.binding.collectView.getText().toString());
        waitFor(() -> dynamic().getAsJsonArray("favorites").contains(new JsonPrimitive(101)));
        tap(activity.binding.collectView);
        waitFor(() -> !dynamic().getAsJsonArray("favorites").contains(new JsonPrimitive(101)));
        // The top avatar opens the author's home, passing author id 2001.
        tap(activity.binding.avatarViewTop);
        Intent home = started(activity);
        assertEquals(DynamicBloggerHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2001, home.getIntExtra("userId", 0));
    }

    @Test
    public void lockedVideoIsBoughtWithGoldThenPlays() throws Exception {
        // 5 gold is below the 20 asked, so confirming leads to a second dialog offering a
        // recharge; its button starts CoinRechargeActivity only after the main looper idles.
        server.db.getAsJsonObject("account").addProperty("gold", 5);
        DynamicDetailsActivity activity = detail(3, 3);
        tap(activity.binding.videoView);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否消耗20金币解锁观看", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != ask);
        assertEquals("金币不足请充值", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 去充值
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(com.miveza.mh.ui.mine.activity.CoinRechargeActivity.class.getName(), started(activity).getComponent().getClassName());

        // With 300 gold the unlock goes through and spends 20, leaving 280; a second tap then
        // plays the video with its authKey-bearing path.
        server.db.getAsJsonObject("account").addProperty("gold", 300);
        activity.lastClickTime = 0;
        tap(activity.binding.videoView);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.dynamicBean.isUnlock());
        assertEquals(280, server.db.getAsJsonObject("account").get("gold").getAsInt());
        activity.lastClickTime = 0;
        tap(activity.binding.videoView);
        Intent play = started(activity);
        assertEquals(VideoPlayFullActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("videoPath").endsWith("/video/103.mp4?authKey=k103"));
    }

    @Test
    public void unlockOfAVanishedPostShowsTheServerMessage() throws Exception {
        DynamicDetailsActivity activity = detail(3, 3);
        // Removing the post from the server after the screen loaded makes the unlock request fail,
        // and the server's message is toasted.
        dynamic().getAsJsonArray("posts").remove(2);
        tap(activity.binding.videoView);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commentsAndRepliesArePostedAndShown() throws Exception {
        // Unlimited watches show the new comment at once and raise the label from 2 to 3.
        DynamicDetailsActivity activity = detail(0, -1);
        tap(activity.binding.editContent);
        send("真不错");
        waitFor(() -> activity.commentAdapter.getItemCount() == 2);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("评论留言（3）", activity.binding.commentNumView.getText().toString());

        activity.lastClickTime = 0;
        // The first tap on comment 0 expands its one reply; a second tap on the same row opens the
        // reply box, and the new reply goes first, taking the label to 4.
        tap(row(activity.binding.layoutCommunityPost.recyclerView, 0));
        waitFor(() -> activity.commentAdapter.getItem(0).isShowSecond());
        assertEquals("下次一起", activity.commentAdapter.getItem(0).getReplyData().get(0).getContent());
        activity.lastClickTime = 0;
        tap(row(activity.binding.layoutCommunityPost.recyclerView, 0));
        send("约起");
        waitFor(() -> activity.commentAdapter.getItem(0).getReplyData().size() == 2);
        assertEquals("约起", activity.commentAdapter.getItem(0).getReplyData().get(0).getContent());
        assertEquals("评论留言（4）", activity.binding.commentNumView.getText().toString());

        // With the post gone from the server, a further comment gets the server's message back.
        dynamic().getAsJsonArray("posts").remove(0);
        activity.lastClickTime = 0;
        tap(activity.binding.editContent);
        send("还在吗");
        waitFor(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCommentWithoutUnlimitedWatchesWaitsForReview() throws Exception {
        // With three watches the comment is stored on the server but not added to the list, and a
        // review toast is shown instead.
        DynamicDetailsActivity activity = detail(0, 3);
        tap(activity.binding.editContent);
        send("先审核");
        waitFor(() -> "评论成功，请耐心等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, activity.commentAdapter.getItemCount());
        assertTrue(dynamic().getAsJsonArray("comments").toString().contains("先审核"));
    }
}
