/*
 * Binds each subscribed topic into the shared title and detail row, and passes taps to the comment
 * action listener when one is set.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.View;

import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.TopicListBean;

/** Subscribed topics: name and number of posts. */
public class AttentionTopicAdapter extends MineListAdapter<TopicListBean> {
    public CommentActionListener onItemClickListener;

    @Override
    public void bindRow(RowHolder holder, TopicListBean item) {
        // A topic named cats with 12 posts shows #cats with 12个帖子 below.
        holder.titleView.setText("#" + item.name);
        holder.infoView.setText(item.postNum + "个帖子");
    }

    @Override
    public void onRowClick(View view, int position) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(view, position);
    }
}
