/*
 * Binds each comment's author and text, then rebuilds the reply area under it on every bind from
 * plain TextViews made in code. The comment's show flag decides whether that area holds the reply
 * lines or a single count line.
 */
package com.miveza.mh.ui.dynamic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.miveza.mh.bean.CommentData;

/** The comments of a post: name and text, then its replies once shown, else how many there are. */
public class DynamicCommentAdapter extends BaseRecyclerAdapter<CommentData> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_comment, parent, false)) {
        };
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, CommentData comment, int position) {
        ((TextView) holder.itemView.findViewById(R.id.nameView)).setText(comment.getNickName());
        ((TextView) holder.itemView.findViewById(R.id.titleView)).setText(comment.getContent());
        LinearLayout replyLayout = holder.itemView.findViewById(R.id.replyLayout);
        // Rows are recycled, so the previous comment's replies must be cleared first or they would
        // stay stacked above the new ones.
        replyLayout.removeAllViews();
        // The reply lines need both the flag and a list; a set flag with a null list falls through
        // to the count line.
        if (comment.isShowSecond() && comment.getReplyData() != null) {
            for (CommentData reply : comment.getReplyData()) {
                TextView view = new TextView(replyLayout.getContext());
                // Each reply becomes one line of the form nickname, full-width colon, content.
                view.setText(reply.getNickName() + "：" + reply.getContent());
                replyLayout.addView(view);
            }
        } else if (comment.getReplyNum() > 0) {
            TextView view = new TextView(replyLayout.getContext());
            // For example, a getReplyNum() of 3 gives "展开3条回复"; a count of 0 or less leaves the
            // area empty.
            view.setText("展开" + comment.getReplyNum() + "条回复");
            replyLayout.addView(view);
        }
    }
}
