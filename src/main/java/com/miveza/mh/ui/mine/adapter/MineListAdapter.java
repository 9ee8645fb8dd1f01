/*
 * Base for the single-layout lists. It inflates item_mine_row into a RowHolder and leaves filling
 * the two text views to bindRow. It routes the base adapter's item taps to onRowClick, which does
 * nothing unless overridden.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;

/** The rows of a personal list: a title and a line of detail each; a tap goes to onRowClick. */
public abstract class MineListAdapter<T> extends BaseRecyclerAdapter<T> {

    public MineListAdapter() {
        // Set in the constructor, so every subclass gets taps routed without wiring anything
        // itself.
        itemClickListener = this::onRowClick;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_row, parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, T item, int position) {
        // The cast holds because onCreateViewHolder here always makes a RowHolder; a subclass that
        // builds other holders must change this too.
        bindRow((RowHolder) holder, item);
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
