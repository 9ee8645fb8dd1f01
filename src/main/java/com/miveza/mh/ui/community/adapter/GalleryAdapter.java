/*
 * Keeps its own copy of picture URLs and loads one into each row.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** The photos of a picture set, one a page. */
public class GalleryAdapter extends RecyclerView.Adapter<HomePageAdapter.Holder> {
    /**
     * Public and mutable; changing it directly needs a notify call before the list updates.
     */
    public List<String> dataList = new ArrayList<>();

    /**
     * Replaces the whole list; list must not be null.
     */
    public void setData(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public HomePageAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomePageAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(HomePageAdapter.Holder holder, int position) {
        // The row's root view is cast to ImageView, so item_gallery_photo must have an ImageView
        // as its root.
        ImageLoader.loadImage((ImageView) holder.itemView, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
