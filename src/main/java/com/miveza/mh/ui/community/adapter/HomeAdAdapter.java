/*
 * Binds each icon ad's image and name into a row and reports taps by adapter position. The ad list
 * is taken from AdUtils once, when the adapter is built.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.utils.AdUtils;

import java.util.List;

/** The icon ads of the community lists (ad position "INDEX_POP_ICON"); a tap goes to itemClickListener. */
public class HomeAdAdapter extends RecyclerView.Adapter<HomePageAdapter.Holder> {
    public CommentActionListener itemClickListener;
    /**
     * Field initialiser, so it runs on each construction, and there is no setter to reload it.
     */
    public List<AdInfoBean> dataList = AdUtils.getInstance().getAdSort("INDEX_POP_ICON");

    public AdInfoBean getItem(int position) {
        // Returns null for any position outside the list, such as NO_POSITION (-1) from a tap on a
        // row being removed, so callers must check for null.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public HomePageAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomePageAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(HomePageAdapter.Holder holder, int position) {
        AdInfoBean ad = dataList.get(position);
        ImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.iv_ad), ad.getAdImage());
        ((TextView) holder.itemView.findViewById(R.id.tv_ad_name)).setText(ad.getAdName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time; look it up with getItem rather than by indexing
            // dataList.
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
