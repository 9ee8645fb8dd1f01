/*
 * Builds a vertical list of reply rows under one comment, followed by a fold row, and forwards
 * taps on either to the listener given to setData. Each setData call discards the earlier rows, so
 * a recycled layout can be rebound to another comment.
 */
package com.miveza.mh.ui.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidjks.hl.d1752162315668234515.R;
import com.miveza.mh.bean.CommentData;

/**
 * The replies under a comment, one row each, and a "收起" row that folds them; a tap on a reply
 * (ll_root) or on "收起" (tv_hide_comment) goes to the OnCommentClickListener.
 */
public class CommentVerticalLayout extends LinearLayout {

    public interface OnCommentClickListener {
        void onCommentClick(int viewId, CommentData data, int parentId, int position);
    }

    public CommentVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the replies of the comment at position. */
    public void setData(CommentData parent, int position, OnCommentClickListener listener) {
        // Cleared first so rebinding does not stack rows; a null reply list leaves the layout
        // empty, with no fold row, while an empty list gives the fold row alone.
        removeAllViews();
        if (parent.getReplyData() == null) {
            return;
        }
        for (CommentData reply : parent.getReplyData()) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_comment_reply, this, false);
            // Example: nick A, reply name B, content hi gives "A 回复 B：hi"; with no reply name it
            // is "A：hi".
            String to = reply.getReplyName() != null ? " 回复 " + reply.getReplyName() : "";
            ((TextView) row.findViewById(R.id.tv_reply_content)).setText(reply.getNickName() + to + "：" + reply.getContent());
            // Passes the reply itself but the parent's comment id and the row position, so the
            // listener can tell which thread and row were tapped.
            row.setOnClickListener(v -> {
                if (listener != null) listener.onCommentClick(v.getId(), reply, parent.getCommentId(), position);
            });
            addView(row);
        }
        TextView hide = new TextView(getContext());
        hide.setId(R.id.tv_hide_comment);
        hide.setText("收起");
        hide.setTextColor(0xFFFF5355);
        // Padding here is in pixels, not dp.
        hide.setPadding(0, 8, 0, 8);
        hide.setOnClickListener(v -> {
            if (listener != null) listener.onCommentClick(v.getId(), parent, parent.getCommentId(), position);
        });
        addView(hide);
    }
}
