/*
 * Shows a list of ad entries as icons with names and sends each tap to a replaceable click
 * handler. setData copies the given list into dataList and redraws every row. onBindViewHolder
 * fills the shared HomeBloggerAdapter.BloggerHolder and routes its click through
 * itemClickListener. The default handler looks up the tapped entry with getItem.
 */
package com.miveza.mh.ui.feature.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.ui.home.adapter.HomeBloggerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.JumpHelper;

/**
 * Grid of entries (icon and name). A tap goes to itemClickListener, by default opening the
 * entry's link: jump type 2 outside the app, others inside.
 */
public class HlEntranceAdapter extends RecyclerView.Adapter<HomeBloggerAdapter.BloggerHolder> {
    /**
     * This list object is never replaced: setData clears and refills it, so a reference held
     * elsewhere keeps seeing the current rows.
     */
    public List<AdInfoBean> dataList = new ArrayList<>();
    /**
     * Public and replaceable. Any replacement receives the tapped view and the holder's adapter
     * position read at the moment of the tap.
     */
    public CommentActionListener itemClickListener = new CommentActionListener() {
        @Override
        public void onItemClick(View view, int position) {
            AdInfoBean bean = getItem(position);
            if (bean.getJumpType() == 2) {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getAdJump())));
            } else {
                // Every jump type other than 2, including unset ones, goes through
                // JumpHelper.openUrl with the same link.
                new JumpHelper(view.getContext()).openUrl(bean.getAdJump());
            }
        }
    };

    /**
     * Refills the existing list rather than swapping it, then redraws everything. Passing null
     * makes ArrayList.addAll throw after the list has already been cleared.
     */
    public void setData(List<AdInfoBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public AdInfoBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public HomeBloggerAdapter.BloggerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Borrows HomeBloggerAdapter's holder on the item_feature_icon layout, so that layout must
        // contain the views the holder binds as iconView and nameView.
        return new HomeBloggerAdapter.BloggerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeBloggerAdapter.BloggerHolder holder, int position) {
        AdInfoBean bean = dataList.get(position);
        ImageLoader.loadImage(holder.iconView, bean.getAdImage());
        holder.nameView.setText(bean.getAdName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so rows
                // shifted since binding still report their current index.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
