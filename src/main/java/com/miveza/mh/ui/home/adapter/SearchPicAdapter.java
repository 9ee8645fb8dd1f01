/*
 * Binds picture-set rows for the search grid on top of BaseRecyclerAdapter. The list methods and
 * itemClickListener that SearchPicFragment uses come from that base class. This class only
 * inflates the card layout and fills the cover, the title and a line with the picture count and
 * price.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.GirlListBean;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;

/** Grid of picture sets: cover, title, picture count and price; a tap goes to itemClickListener. */
public class SearchPicAdapter extends BaseRecyclerAdapter<GirlListBean.GirlListData> {

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the video card layout item_feature_video, so that layout must contain coverView,
        // titleView and infoView.
        return new PicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature_video, parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, GirlListBean.GirlListData bean, int position) {
        // The cast holds for holders made by onCreateViewHolder here, which only ever creates
        // PicHolder.
        PicHolder holder = (PicHolder) viewHolder;
        ImageLoader.loadImage(holder.coverView, bean.coverImg);
        holder.titleView.setText(bean.title);
        // A price of 0 or below shows the set as free: imgNum 12 with price 0 gives "12张  免费", and
        // with price 30 it gives "12张  30金币".
        holder.infoView.setText(bean.imgNum + "张" + (bean.price > 0 ? "  " + bean.price + "金币" : "  免费"));
    }

    public static class PicHolder extends RecyclerView.ViewHolder {
        public final ImageView coverView;
        public final TextView titleView;
        public final TextView infoView;

        public PicHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.coverView);
            titleView = itemView.findViewById(R.id.titleView);
            infoView = itemView.findViewById(R.id.infoView);
        }
    }
}
