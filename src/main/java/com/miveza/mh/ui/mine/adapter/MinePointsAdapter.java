/*
 * Fills the shared row with points records; taps do nothing.
 */
package com.miveza.mh.ui.mine.adapter;

import com.miveza.mh.bean.PointsRecordBean;

/** Points records: why, how many and when. */
public class MinePointsAdapter extends MineListAdapter<PointsRecordBean> {

    @Override
    public void bindRow(RowHolder holder, PointsRecordBean item) {
        holder.titleView.setText(item.getTitle());
        // Only positive values get a plus: 5 shows +5, -3 shows -3 and 0 shows 0.
        holder.infoView.setText((item.getPoints() > 0 ? "+" : "") + item.getPoints() + "  " + item.getCreateTime());
    }
}
