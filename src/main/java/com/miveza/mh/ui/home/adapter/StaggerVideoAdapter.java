/*
 * Holds the video list for a grid and binds each card's cover, title and play count. setData and
 * clear reset the list with a full redraw, while addData appends one page and announces only the
 * inserted range. A card tap sends the view and the current adapter position to
 * onItemClickListener, and getItem maps that position back to a VideoBean. VideoRankAdapter
 * extends this class and rewrites the info line after binding.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.listener.CommentActionListener;

import java.util.ArrayList;
import java.util.List;

/** Grid of videos: cover, title and play count; a tap goes to onItemClickListener. */
public class StaggerVideoAdapter extends RecyclerView.Adapter<StaggerVideoAdapter.VideoHolder> {
    /**
     * Public because the subclass VideoRankAdapter reads it by position when binding; setData and
     * addData copy items in, so the caller's list stays separate.
     */
    public List<VideoBean> dataList = new ArrayList<>();
    public CommentActionListener onItemClickListener;

    public void setData(List<VideoBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<VideoBean> list) {
        // The start index is taken before appending. With 20 items shown and a page of 20 added,
        // the inserted range starts at 20 and covers indexes 20 to 39.
        int start = dataList.size();
        dataList.addAll(list);
        // Only the new rows are announced, so the cards already shown are not rebound while more
        // are loaded.
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * A full redraw is used because every row is gone; a range removal would need the old size.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public VideoBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        VideoBean bean = dataList.get(position);
        ImageLoader.loadImage(holder.coverView, bean.getCoverImg());
        holder.titleView.setText(bean.getTitle());
        // Same play-count text as the hot list; VideoRankAdapter overwrites this line after
        // calling this method.
        holder.infoView.setText("播放 " + bean.getFakeLook() + "次");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it is correct after earlier inserts;
                // without a listener nothing happens.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public final ImageView coverView;
        public final TextView titleView;
        public final TextView infoView;

        public VideoHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.coverView);
            titleView = itemView.findViewById(R.id.titleView);
            infoView = itemView.findViewById(R.id.infoView);
        }
    }
}
