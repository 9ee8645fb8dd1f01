package com.miveza.mh.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;

import java.util.ArrayList;
import java.util.List;

/** The rows of a personal list: a title and a line of detail each; a tap goes to onRowClick. */
public abstract class MineListAdapter<T> extends RecyclerView.Adapter<MineListAdapter.RowHolder> {
    public List<T> data = new ArrayList<>();

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        bindRow(holder, data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClick(v, holder.getAdapterPosition());
            }
        });
    }

    public abstract void bindRow(RowHolder holder, T item);

    public void onRowClick(View view, int position) {
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView infoView;

        public RowHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_row_title);
            infoView = itemView.findViewById(R.id.tv_row_info);
        }
    }
}
