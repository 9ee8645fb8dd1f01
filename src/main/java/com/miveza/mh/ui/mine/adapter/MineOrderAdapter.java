/*
 * Shows each order's title, then its station name and creation time separated by two spaces, in
 * the shared row; taps do nothing.
 */
package com.miveza.mh.ui.mine.adapter;

import com.miveza.mh.bean.MineOrderBean;

/** Welfare orders: what, where and when. */
public class MineOrderAdapter extends MineListAdapter<MineOrderBean.OrderData> {

    @Override
    public void bindRow(RowHolder holder, MineOrderBean.OrderData item) {
        holder.titleView.setText(item.getTitle());
        holder.infoView.setText(item.getStationName() + "  " + item.getCreateTime());
    }
}
