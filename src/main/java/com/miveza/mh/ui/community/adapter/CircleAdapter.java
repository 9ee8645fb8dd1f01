/*
 * Adapter over a list of topics that it owns: setData replaces the list, addData appends a page,
 * and each bind fills the name, description, heat and subscribe label. It reuses the view holder
 * of HomePageAdapter and reports taps by adapter position, leaving lookups to getItem.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.CircleBean;

import java.util.ArrayList;
import java.util.List;

/** Rows of the topic list; a tap on a row goes to itemClickListener, on its subscribe button to actionListener. */
public class CircleAdapter extends RecyclerView.Adapter<HomePageAdapter.Holder> {
    public CommentActionListener itemClickListener;
    public CommentActionListener actionListener;
    public List<CircleBean> dataList = new ArrayList<>();

    /**
     * Throws for a position outside the list, as List.get does.
     */
    public CircleBean getItem(int position) {
        return dataList.get(position);
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setData(List<CircleBean> list) {
        dataList.clear();
        // Copies the items into the adapter's own list; list must not be null.
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<CircleBean> list) {
        int start = dataList.size();
        dataList.addAll(list);
        // Only the new range is announced; example: 20 rows plus 10 gives inserted positions 20 to
        // 29.
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public HomePageAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomePageAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_circle, parent, false));
    }

    @Override
    public void onBindViewHolder(HomePageAdapter.Holder holder, int position) {
        CircleBean bean = dataList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_desc)).setText(bean.getDescription());
        ((TextView) holder.itemView.findViewById(R.id.tv_like_num)).setText(bean.getFakeLikeNum() + "热度");
        TextView subscribe = holder.itemView.findViewById(R.id.tv_subscribe);
        subscribe.setText(bean.isSubscribe() ? "已订阅" : "订阅");
        subscribe.setOnClickListener(v -> {
            // The position is read at tap time, not bind time, so it stays right after inserts; it
            // can be NO_POSITION (-1) while the row is being removed.
            if (actionListener != null) actionListener.onItemClick(v, holder.getAdapterPosition());
        });
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
