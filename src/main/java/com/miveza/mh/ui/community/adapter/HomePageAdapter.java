/*
 * Renders a mixed list of posts and ad rows, choosing the layout per item from its itemType, where
 * 1 means ad and any other value means post. setData, addData and clear keep dataList in step with
 * the view, and the type field changes how post rows look. The nested Holder is the plain view
 * holder that the other community adapters reuse; views are looked up on each bind.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.PostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a post list: posts (title, text, first picture, author and comment count; the topic too
 * in a topic list, type 2) and, for itemType 1, an ad. A tap goes to itemClickListener.
 */
public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.Holder> {
    /**
     * Set by the owner: 2 shows each post's topic, and any other value hides it.
     */
    public int type;
    public CommentActionListener itemClickListener;
    public List<PostBean> dataList = new ArrayList<>();

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setData(List<PostBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<PostBean> list) {
        int start = dataList.size();
        dataList.addAll(list);
        // Example: 20 rows plus a page of 10 announces positions 20 to 29.
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is the view type, so recycled holders only get items with the same
        // layout.
        return dataList.get(position).getItemType();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.item_community_ad : R.layout.item_community_post;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PostBean bean = dataList.get(position);
        if (bean.getItemType() == 1) {
            ImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.iv_ad), bean.getAdInfo().getAdImage());
            ((TextView) holder.itemView.findViewById(R.id.tv_ad_name)).setText(bean.getAdInfo().getAdName());
        } else {
            TextView topic = holder.itemView.findViewById(R.id.tv_topic);
            // Visibility is set both ways because holders are recycled; the text is set even when
            // the view is hidden.
            topic.setVisibility(type == 2 && bean.getTopic() != null ? View.VISIBLE : View.GONE);
            topic.setText("#" + bean.getTopic() + "#");
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(bean.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(bean.getContent());
            ((TextView) holder.itemView.findViewById(R.id.tv_info)).setText(bean.getNickName() + " · " + bean.getCommentNum() + "评论");
            ImageView cover = holder.itemView.findViewById(R.id.iv_cover);
            // Only the first picture is shown; example: images [a, b, c] loads a. A null or empty
            // list hides the cover.
            boolean hasImage = bean.getImages() != null && !bean.getImages().isEmpty();
            cover.setVisibility(hasImage ? View.VISIBLE : View.GONE);
            if (hasImage) ImageLoader.loadImage(cover, bean.getImages().get(0));
        }
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds no view references; the adapters find views by id on each bind.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
