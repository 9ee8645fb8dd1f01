/*
 * Builds each option in code as a centred white TextView 52 dp high. On bind it writes the price
 * and the hint on two lines and picks the background from the option's check flag. Which option is
 * checked lives in the beans; the adapter sets no listener, so whoever toggles isCheck must rebind
 * the rows for the colour to change.
 */
package com.miveza.mh.ui.dynamic.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.SetVipGold;

/** The gold prices of a paid post, "n金币" over who may choose it; the checked one is red. */
public class SetGoldAdapter extends BaseRecyclerAdapter<SetVipGold> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(52)));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, SetVipGold gold, int position) {
        TextView view = (TextView) holder.itemView;
        // For example, a price of 30 with hint h shows "30金币" on the first line and h on the
        // second.
        view.setText(gold.getPrice() + "金币\n" + gold.getHint());
        // The background is set on every bind, so a recycled cell drops the previous option's
        // colour.
        view.setBackgroundResource(gold.isCheck() ? R.drawable.bg_ff5355_4 : R.drawable.bg_292929_4);
    }
}
