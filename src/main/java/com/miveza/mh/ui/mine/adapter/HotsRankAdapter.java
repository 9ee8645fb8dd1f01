/*
 * Binds hot ranking entries into the shared row layout and sends taps to its listener when one is
 * set.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.View;

import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.HotsRankData;

/** The hot ranking: place, post title and heat. */
public class HotsRankAdapter extends MineListAdapter<HotsRankData> {
    public CommentActionListener onItemClickListener;

    @Override
    public void bindRow(RowHolder holder, HotsRankData item) {
        // The rank is the holder's adapter position plus one, so the first row reads "1. "
        // followed by the title.
        holder.titleView.setText((holder.getAdapterPosition() + 1) + ". " + item.getTitle());
        holder.infoView.setText("热度 " + item.getHotNum());
    }

    @Override
    public void onRowClick(View view, int position) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(view, position);
    }
}
