/*
 * Drives the post detail screen, which is opened with a dynamicId extra. The post and its paged
 * comments come from the test server. Replies expand and collapse, and the comment box is gated on
 * the user's freeWatches. The result intent reports the follow state and the comment count on
 * back. `open` waits for the user info, and `row` scrolls a comment into view and clears the click
 * guard before a tap.
 */
package com.miveza.mh.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.SimpleWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MakeMoneyDetailActivityTest extends AppTestBase {

    /**
     * setup() runs the full lifecycle; the wait on userInfo matters because the comment gate reads
     * it.
     */
    private MakeMoneyDetailActivity open(int dynamicId) throws Exception {
        Intent intent = new Intent().putExtra("dynamicId", dynamicId);
        MakeMoneyDetailActivity activity = Robolectric.buildActivity(MakeMoneyDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.userInfo != null);
        return activity;
    }

    /** The row of the comment at position (the post is row 0), scrolled into view; the click guard is reset. */
    private View row(MakeMoneyDetailActivity a, int position) throws Exception {
        RecyclerView list = a.binding.layoutContent.recyclerView;
        // A holder exists only for laid-out rows, so the list is scrolled first and polled until
        // the holder is bound.
        list.scrollToPosition(position + 1);
        waitFor(() -> list.findViewHolderForAdapterPosition(position + 1) != null);
        // Clicks closer together than the guard's interval are dropped, so a zeroed lastClickTime
        // lets consecutive taps through.
        a.lastClickTime = 0;
        return list.findViewHolderForAdapterPosition(position + 1).itemView;
    }

    @Test
    public void postCommentsPagesRepliesAndOfficialJump() throws Exception {
        MakeMoneyDetailActivity a = open(1);
        // The post reports 15 comments while the first page holds 10; load more appends two, so
        // the adapter ends with 12.
        waitFor(() -> a.postBean != null && a.commentAdapter.getItemCount() == 10);
        assertEquals("帖子详情", a.binding.tvTitle.getText().toString());
        assertEquals(15, a.postBean.getCommentNum());
        a.onLoadMore(a.binding.layoutContent.refreshLayout);
        waitFor(() -> a.commentAdapter.getItemCount() == 12);

        // Reply on comment 11 fetches its two replies and expands them; hide collapses at once,
        // without waiting on a request.
        row(a, 11).findViewById(R.id.tv_reply).performClick();
        waitFor(() -> a.commentAdapter.getItem(11).isShowSecond());
        assertEquals(2, a.commentAdapter.getItem(11).getReplyData().size());
        row(a, 11).findViewById(R.id.tv_hide_comment).performClick();
        assertFalse(a.commentAdapter.getItem(11).isShowSecond());

        // Comment 0 in the server data links to an activity page, which opens in SimpleWebActivity
        // with the server's /activity url.
        row(a, 0).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(SimpleWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/activity", web.getStringExtra("url"));
    }

    @Test
    public void aUserWhoMayNotCommentGetsTheVipPrompt() throws Exception {
        // The default server user lacks the comment right, so the tap shows an alert and never
        // opens the input dialog.
        MakeMoneyDetailActivity a = open(1);
        a.binding.layoutInput.commentView.performClick();
        assertFalse(a.inputDialog.isShowing());
        assertEquals("开通VIP会员即可评论", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void commentReplyFollowAndTheAnswerOnBack() throws Exception {
        // A freeWatches of -1 on the server user allows commenting; the test waits until the
        // activity's own userInfo has picked it up.
        server.db.getAsJsonObject("user").addProperty("freeWatches", -1);
        MakeMoneyDetailActivity a = open(1);
        waitFor(() -> a.postBean != null && a.userInfo.getFreeWatches() == -1);
        a.binding.layoutInput.commentView.performClick();
        assertTrue(a.inputDialog.isShowing());
        a.inputDialog.editText.setText("写得好");
        a.inputDialog.findViewById(R.id.tv_send).performClick();
        // A new comment goes in at index 0, which pushes the older official comment to index 1.
        waitFor(() -> "写得好".equals(a.commentAdapter.getItem(0).getContent()));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        row(a, 1).findViewById(R.id.tv_reply).performClick(); // the official comment has no replies: answer it
        a.replyDialog.editText.setText("收到");
        a.replyDialog.findViewById(R.id.tv_send).performClick();
        waitFor(() -> a.commentAdapter.getItem(1).isShowSecond());
        assertEquals("收到", a.commentAdapter.getItem(1).getReplyData().get(0).getContent());
        assertEquals("官方", a.commentAdapter.getItem(1).getReplyData().get(0).getReplyName());

        // A keyboard-closed callback must dismiss an open input dialog.
        a.inputDialog.show();
        a.onKeyboardChange(false, 0);
        assertFalse(a.inputDialog.isShowing());

        // Item 1 of the more dialog toggles following; comparing with the prior state keeps the
        // test valid whichever way the data starts.
        boolean followed = a.postBean.isAttention();
        a.binding.ivMore.performClick();
        AlertDialog more = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(more).clickOnItem(1);
        waitFor(() -> a.postBean.isAttention() != followed);
        a.binding.ivBack.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(!followed, shadowOf(a).getResultIntent().getBooleanExtra("isAttention", followed));
        // 17 is the server's 15 comments, plus the new comment, plus the reply, all of which the
        // screen counts.
        assertEquals(17, shadowOf(a).getResultIntent().getIntExtra("commentNum", 0));
    }

    @Test
    public void noCommentsAndAMissingPost() throws Exception {
        // Post 2 has no comments; id 999 is absent, so the screen toasts, finishes and leaves
        // RESULT_CANCELED.
        MakeMoneyDetailActivity empty = open(2);
        waitFor(() -> empty.postBean != null);
        assertEquals(0, empty.commentAdapter.getItemCount());
        MakeMoneyDetailActivity missing = open(999);
        waitFor(() -> "帖子不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(missing.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(missing).getResultCode());
    }
}
