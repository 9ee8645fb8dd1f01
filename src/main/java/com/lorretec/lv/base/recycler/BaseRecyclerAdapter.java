package com.lorretec.lv.base.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.listener.CommentActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over data: setData replaces the rows, addData appends a page, and a tap on a row
 * goes to itemClickListener with the row's position. Subclasses make and fill the rows.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> data = new ArrayList<>();
    public CommentActionListener itemClickListener;

    public void setData(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /** The item at position, or null when there is none. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        onBindItem(holder, data.get(position), position);
    }

    public abstract void onBindItem(RecyclerView.ViewHolder holder, T item, int position);
}
