/*
 * Keeps its own list of AppsBean rows and binds each to a holder of four views. Full binds load
 * the logo and text and wire the action tap. Partial binds, made when an update is posted with a
 * payload, only rewrite the action text. That way a download's progress can change without
 * reloading the row.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.image.ImageLoader;
import com.miveza.mh.bean.AppsBean;

import java.util.ArrayList;
import java.util.List;

import app.mine.callbacks.AppCenterItemListener;

/**
 * The app center's rows: logo, name, description and an action (open, download, or the download's
 * progress). A tap hands the app to the fragment the item listener keeps, behind the storage permission.
 */
public class AppCenterAdapter extends RecyclerView.Adapter<AppCenterAdapter.AppHolder> {
    public List<AppsBean> data = new ArrayList<>();
    public OnItemClickListener appClickListener;

    /** The row listener; it keeps the fragment that handles the tapped app. */
    public interface OnItemClickListener {
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setData(List<AppsBean> list) {
        // Copies the given list, so later changes to the caller's list do not reach the rows.
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<AppsBean> list) {
        int start = data.size();
        data.addAll(list);
        // Only the new rows are announced: with 20 rows present and 10 added, positions 20 to 29
        // are inserted.
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_center, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position, List<Object> payloads) {
        // Any payload at all means only the action label is rebound; the payload's content is not
        // read.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindAction(holder, data.get(position));
        }
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        AppsBean bean = data.get(position);
        ImageLoader.loadImage(holder.logoView, bean.getLogo());
        holder.nameView.setText(bean.getName());
        holder.descView.setText(bean.getDesc());
        bindAction(holder, bean);
        holder.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appClickListener != null) {
                    // The position is read at tap time, not bind time, so it matches the row's
                    // current place. The listener is cast to AppCenterItemListener, and the tap
                    // goes to its fragment with code 1, the bean and that position.
                    int pos = holder.getAdapterPosition();
                    ((AppCenterItemListener) appClickListener).fragment.checkPermissionAndHandle(1, data.get(pos), pos);
                }
            }
        });
    }

    public void bindAction(AppHolder holder, AppsBean bean) {
        // Downloading takes precedence over jump type. A bean downloading at 45 shows 下载中 45%.
        // Otherwise jump type 2 shows 打开 and any other type shows 下载.
        holder.actionView.setText(bean.isDownloading() ? "下载中 " + bean.getProgress() + "%"
                : bean.getJumpType() == 2 ? "打开" : "下载");
    }

    public static class AppHolder extends RecyclerView.ViewHolder {
        public final ImageView logoView;
        public final TextView nameView;
        public final TextView descView;
        public final TextView actionView;

        public AppHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_app_logo);
            nameView = itemView.findViewById(R.id.tv_app_name);
            descView = itemView.findViewById(R.id.tv_app_desc);
            actionView = itemView.findViewById(R.id.tv_app_action);
        }
    }
}
