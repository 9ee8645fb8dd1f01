/*
 * Binds VipBean cards to a two-text holder. Selection lives in each bean's isSelected flag, which
 * the bind copies onto the row view. Taps only report their position to the listener; this class
 * never changes the flag itself.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.VipContainer;

import java.util.ArrayList;
import java.util.List;

/** VIP cards (or gold packages): name, discounted and list price; the selected one is marked. */
public class VipCenterAdapter extends RecyclerView.Adapter<VipCenterAdapter.VipHolder> {
    public List<VipContainer.VipBean> data = new ArrayList<>();
    public CommentActionListener onItemClickListener;

    public void setData(List<VipContainer.VipBean> list) {
        // Keeps the caller's list itself rather than a copy, so the caller's later changes to it
        // show on the next bind.
        data = list;
        notifyDataSetChanged();
    }

    public VipContainer.VipBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public VipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_card, parent, false));
    }

    @Override
    public void onBindViewHolder(VipHolder holder, int position) {
        VipContainer.VipBean bean = data.get(position);
        holder.nameView.setText(bean.getCardName());
        holder.priceView.setText("¥" + bean.getDisPrice() + "  原价¥" + bean.getPrice());
        // The row view's selected state is what marks the chosen card; any change in look comes
        // from the layout's drawables.
        holder.itemView.setSelected(bean.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, and the caller can pass it to getItem to
                    // find the tapped card.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    public static class VipHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView priceView;

        public VipHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_card_name);
            priceView = itemView.findViewById(R.id.tv_card_price);
        }
    }
}
