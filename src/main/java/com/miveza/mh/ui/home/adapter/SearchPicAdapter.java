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
import com.lorretec.lv.base.listener.CommentActionListener;

import java.util.ArrayList;
import java.util.List;

/** Grid of picture sets: cover, title, picture count and price; a tap goes to listener. */
public class SearchPicAdapter extends RecyclerView.Adapter<SearchPicAdapter.PicHolder> {
    public List<GirlListBean.GirlListData> dataList = new ArrayList<>();
    public CommentActionListener listener;

    public void setData(List<GirlListBean.GirlListData> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<GirlListBean.GirlListData> list) {
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public GirlListBean.GirlListData getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature_video, parent, false));
    }

    @Override
    public void onBindViewHolder(PicHolder holder, int position) {
        GirlListBean.GirlListData bean = dataList.get(position);
        ImageLoader.loadImage(holder.coverView, bean.coverImg);
        holder.titleView.setText(bean.title);
        holder.infoView.setText(bean.imgNum + "张" + (bean.price > 0 ? "  " + bean.price + "金币" : "  免费"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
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
