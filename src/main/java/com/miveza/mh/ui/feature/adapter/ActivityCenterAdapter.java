/*
 * Keeps its own list on a plain RecyclerView.Adapter and reuses StaggerVideoAdapter's holder and
 * the feature-video layout, filling the cover, title and info views from each activity item.
 * setData replaces every row and redraws, addData appends and announces only the new range, and
 * clear empties the list.
 */
package com.miveza.mh.ui.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.FeatureActivityListBean;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;

import java.util.ArrayList;
import java.util.List;

/** List of activities: picture, title and time; a tap goes to onItemClickListener. */
public class ActivityCenterAdapter extends RecyclerView.Adapter<StaggerVideoAdapter.VideoHolder> {
    public List<FeatureActivityListBean.ActivityItem> dataList = new ArrayList<>();
    public CommentActionListener onItemClickListener;

    public void setData(List<FeatureActivityListBean.ActivityItem> list) {
        dataList.clear();
        // The items of the given list are copied into dataList, so the caller's list can change
        // afterwards without affecting the rows; a null list throws.
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<FeatureActivityListBean.ActivityItem> list) {
        // The start index is taken before appending. For example, 10 rows plus 5 new ones announce
        // 5 rows inserted at index 10.
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public FeatureActivityListBean.ActivityItem getItem(int position) {
        // The position must be in range, since the list's get throws otherwise.
        return dataList.get(position);
    }

    @Override
    public StaggerVideoAdapter.VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout must supply the ids that VideoHolder looks up, because cover, title and
        // info are set on every bind.
        return new StaggerVideoAdapter.VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature_video, parent, false));
    }

    @Override
    public void onBindViewHolder(StaggerVideoAdapter.VideoHolder holder, int position) {
        FeatureActivityListBean.ActivityItem item = dataList.get(position);
        ImageLoader.loadImage(holder.coverView, item.getImage());
        holder.titleView.setText(item.getTitle());
        holder.infoView.setText(item.getTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects inserts made after the bind;
                // RecyclerView gives -1 for a row that is being removed. With no listener set, the
                // tap is ignored.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
