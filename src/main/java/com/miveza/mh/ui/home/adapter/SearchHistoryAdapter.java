/*
 * Lists search words as text rows in a grid; setData replaces the list and redraws. A tap on a row
 * and a tap on its close icon both call the same listener with the tapped view and the holder's
 * current position, so the listener tells the two apart by view id. SearchOtherActivity then uses
 * getItem with that position to look up the word.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.listener.CommentActionListener;

import java.util.ArrayList;
import java.util.List;

/** The search history words; a tap on a word or on its close icon goes to listener with that view. */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryHolder> {
    /**
     * Also changed from outside: SearchOtherActivity removes entries from it directly and then
     * calls notifyDataSetChanged itself.
     */
    public List<String> dataList = new ArrayList<>();
    public CommentActionListener listener;

    public void setData(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public String getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        holder.titleView.setText(dataList.get(position));
        // One listener serves both views. The position is read at click time through
        // getAdapterPosition rather than the bound position, so it stays correct after rows above
        // it are removed; during a pending layout change it is NO_POSITION (-1) and is passed on
        // as is.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.closeView.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class HistoryHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final View closeView;

        public HistoryHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleView);
            closeView = itemView.findViewById(R.id.iv_close);
        }
    }
}
