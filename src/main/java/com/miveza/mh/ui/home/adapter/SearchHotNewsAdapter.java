/*
 * Shows a ranked list of hotspot videos. Each row gets its place number from its position, a cover
 * image through ImageLoader, the title and a play-count line. A row tap passes the view and the
 * current adapter position to listener, and callers fetch the VideoBean for it with getItem.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.listener.CommentActionListener;

import java.util.ArrayList;
import java.util.List;

/** The hotspot videos: place, cover, title and plays; a tap goes to listener. */
public class SearchHotNewsAdapter extends RecyclerView.Adapter<SearchHotNewsAdapter.NewsHolder> {
    public List<VideoBean> dataList = new ArrayList<>();
    public CommentActionListener listener;

    public void setData(List<VideoBean> list) {
        // Points the field at a fresh copy instead of clearing the old list, so the caller's list
        // is never shared with the adapter; any code still holding the previous dataList reference
        // keeps the old items.
        dataList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public VideoBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_hot_news, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        VideoBean bean = dataList.get(position);
        // Places are 1-based: position 0 shows "1" and position 9 shows "10". The number comes
        // from the bound position, so a row keeps it until it is rebound.
        holder.rankView.setText(String.valueOf(position + 1));
        ImageLoader.loadImage(holder.coverView, bean.getCoverImg());
        holder.titleView.setText(bean.getTitle());
        // Reads "播放 N次" ("played N times"): a getFakeLook of 1200 gives "播放 1200次".
        holder.infoView.setText("播放 " + bean.getFakeLook() + "次");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time; without a listener nothing is sent.
                if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class NewsHolder extends RecyclerView.ViewHolder {
        public final TextView rankView;
        public final ImageView coverView;
        public final TextView titleView;
        public final TextView infoView;

        public NewsHolder(View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.rankView);
            coverView = itemView.findViewById(R.id.coverView);
            titleView = itemView.findViewById(R.id.titleView);
            infoView = itemView.findViewById(R.id.infoView);
        }
    }
}
