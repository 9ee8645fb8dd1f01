/*
 * Fills the shared row with each liked post's title and an ID line, and forwards taps to the
 * comment action listener when one is set.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.View;

import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.DynamicBean;

/** Posts the user liked. */
public class MineLikesAdapter extends MineListAdapter<DynamicBean> {
    public CommentActionListener commentActionListener;

    @Override
    public void bindRow(RowHolder holder, DynamicBean item) {
        holder.titleView.setText(item.getTitle());
        // A post with ID 88 shows ID 88 as its detail line.
        holder.infoView.setText("ID " + item.getDynamicId());
    }

    @Override
    public void onRowClick(View view, int position) {
        if (commentActionListener != null) commentActionListener.onItemClick(view, position);
    }
}
