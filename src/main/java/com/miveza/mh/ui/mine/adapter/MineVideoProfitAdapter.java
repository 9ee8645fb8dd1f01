/*
 * Fills the shared row with income records and forwards taps to the comment action listener when
 * one is set.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.View;

import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.MineWalletIncomeBean;

/** Income records: what was earned, how much and when. */
public class MineVideoProfitAdapter extends MineListAdapter<MineWalletIncomeBean.IncomeData> {
    public CommentActionListener commentActionListener;

    @Override
    public void bindRow(RowHolder holder, MineWalletIncomeBean.IncomeData item) {
        holder.titleView.setText(item.getTitle());
        // Here zero counts as a gain: 3 shows +3, 0 shows +0, and -2 keeps its own minus sign.
        holder.infoView.setText((item.getMoney() < 0 ? "" : "+") + item.getMoney() + "  " + item.getCreateTime());
    }

    @Override
    public void onRowClick(View view, int position) {
        if (commentActionListener != null) commentActionListener.onItemClick(view, position);
    }
}
