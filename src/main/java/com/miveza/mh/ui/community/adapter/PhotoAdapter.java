/*
 * Shows one cover picture per local media item, from a list it owns; setDatas replaces that list.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.LocalVideoBean;
import com.lorretec.lv.base.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** Photos (and videos, by their cover), one a page: each file's first cover picture. */
public class PhotoAdapter extends RecyclerView.Adapter<HomePageAdapter.Holder> {
    public List<LocalVideoBean> dataList = new ArrayList<>();

    public void setDatas(List<LocalVideoBean> list) {
        dataList.clear();
        // A null list clears the adapter instead of failing.
        if (list != null) dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public HomePageAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as GalleryAdapter, whose root is cast to ImageView on bind.
        return new HomePageAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(HomePageAdapter.Holder holder, int position) {
        List<String> covers = dataList.get(position).coverImg;
        // Example: coverImg [x, y] loads x; a null or empty coverImg passes null to the loader.
        ImageLoader.loadImage((ImageView) holder.itemView, covers == null || covers.isEmpty() ? null : covers.get(0));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
