/*
 * Holds welfare entries in data and shows each one as a name and an icon. setData replaces the
 * list with a copy and redraws it, addData appends and announces only the new range, and clear
 * empties the list. Taps are forwarded to onItemClickListener when it is set and dropped
 * otherwise.
 */
package com.miveza.mh.ui.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.WelfareSingleBean;

import java.util.ArrayList;
import java.util.List;

/** The welfare entries of a classify: icon and name; a tap goes to onItemClickListener. */
public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.ViewHolder> {
    /**
     * setData swaps in a new list object, so a reference taken before that call stops tracking the
     * adapter.
     */
    public List<WelfareSingleBean> data = new ArrayList<>();
    /**
     * Null until a caller sets it. While it is null, taps do nothing.
     */
    public CommentActionListener onItemClickListener;

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setData(List<WelfareSingleBean> list) {
        // Copying means later edits to the caller's list cannot change the rows without a matching
        // notify.
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<WelfareSingleBean> list) {
        // The old size is captured before appending because it becomes the start of the inserted
        // range. For example, 10 rows plus 5 new ones gives notifyItemRangeInserted(10, 5). An
        // empty list inserts a range of 0.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public WelfareSingleBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_welfare, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WelfareSingleBean bean = data.get(position);
        holder.nameView.setText(bean.getName());
        ImageLoader.loadImage(holder.iconView, bean.getIcon());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects any rows inserted by addData
                // after this row was bound.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;

        /**
         * Both views are looked up once when the holder is created, so binding a reused holder
         * only sets the text and the image.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_welfare_icon);
            nameView = itemView.findViewById(R.id.tv_welfare_name);
        }
    }
}
