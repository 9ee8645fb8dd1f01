/*
 * Picks a post layout or an ad layout for each row, according to whether the bean carries ad info,
 * and binds both through one PostViewHolder. A post row gets a nested three-column picture grid
 * and a set of click forwarders, each built from the holder, the bean and the row position. The
 * holder keeps a reference back to this adapter. The type field set by the owner is read at bind
 * time to decide whether the follow button shows.
 */
package com.miveza.mh.ui.dynamic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.DynamicBean;

import app.JumpHelper;
import app.dynamic.adapter.click.AdItemClickListener;
import app.dynamic.adapter.click.OpenDetailsClickListener;
import app.dynamic.adapter.click.PostClickForwarder;
import app.dynamic.adapter.click.PostFollowClickForwarder;
import app.dynamic.adapter.click.PostCommentClickForwarder;
import app.dynamic.adapter.click.PostLikeClickForwarder;

/**
 * Rows of a post list. A tap on a row goes to itemClickListener; taps on the author, follow, topic,
 * like and comment views go to clickListener; a tap on a picture opens the post; a row that carries
 * an ad opens the ad. In a blogger's own list (type 11) the follow button is hidden.
 */
public class DynamicPostAdapter extends BaseRecyclerAdapter<DynamicBean> {
    /**
     * These view-type values mean nothing to the server; they only pair getItemViewType with
     * onCreateViewHolder.
     */
    private static final int TYPE_POST = 0;
    private static final int TYPE_AD = 1;

    /**
     * Only the value 11 is checked here. It is read during bind, so a change shows only after the
     * rows rebind.
     */
    public int type;
    public ActionListener clickListener;
    /**
     * One timestamp is shared by all rows of this adapter, so a single one-second window covers
     * taps on any row.
     */
    public long lastClickTime;

    public interface ActionListener {
        void onItemViewClick(View v, DynamicBean itemBean, int position);
    }

    /** True when a tap comes within 1000 ms of the last accepted one and should be dropped. */
    public boolean isOnClick() {
        long time = System.currentTimeMillis();
        // For example, with the last accepted tap at 5000 ms, a tap at 5800 gives 800, which is
        // within 1000, so it is dropped and lastClickTime stays 5000. A tap at 6001 is accepted
        // and stored. A dropped tap does not extend the window.
        if (time - lastClickTime <= 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // The same ad-info test also chooses the branch in onBindItem, so each layout is only ever
        // bound by its own branch.
        return data.get(position).getAdInfo() != null ? TYPE_AD : TYPE_POST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_AD ? R.layout.item_dynamic_ad : R.layout.item_dynamic_post;
        // Both layouts share one holder class. Ids missing from a layout come back null from
        // findViewById, and the constructor guards only imagesView against that.
        return new PostViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, DynamicBean bean, int position) {
        PostViewHolder holder = (PostViewHolder) viewHolder;
        if (bean.getAdInfo() != null) {
            // The ad branch touches only imageView, titleView and itemView, and returns before any
            // post fields are used.
            ImageLoader.loadImage(holder.imageView, bean.getAdInfo().getAdImage());
            holder.titleView.setText(bean.getAdInfo().getAdName());
            holder.itemView.setOnClickListener(new AdItemClickListener(holder, bean));
            return;
        }
        ImageLoader.loadAvatar(holder.imageView, bean.getLogo());
        holder.nameView.setText(bean.getNickName());
        holder.titleView.setText(bean.getTitle());
        // For example, a topic "abc" shows as "#abc".
        holder.topicView.setText("#" + bean.getTopic());
        // The view count is formatted by num2str; the comment and like counts below are shown as
        // plain integers.
        holder.browseView.setText(UiUtils.num2str(bean.getFakeWatchTimes()));
        holder.commentView.setText(String.valueOf(bean.getCommentNum()));
        holder.likeView.setText(String.valueOf(bean.getFakeLikes()));
        // The selected state lets the like view's drawable reflect whether the user has liked the
        // post.
        holder.likeView.setSelected(bean.isLike());
        holder.followView.setText(bean.isAttention() ? "已关注" : "+关注");
        // Visibility is set on every bind, in both directions, so a recycled row never keeps a
        // state set for another list type.
        holder.followView.setVisibility(type == 11 ? View.GONE : View.VISIBLE);
        // A fresh image adapter is made on every bind, replacing the nested grid's adapter each
        // time the row is rebound.
        DynamicImageAdapter images = new DynamicImageAdapter();
        // A tap on any picture in the grid goes to this listener, which is given the row's holder
        // and bean.
        images.itemClickListener = new OpenDetailsClickListener(holder, bean);
        holder.imagesView.setAdapter(images);
        // The pictures are handed over after the adapter is attached, so the grid draws them once
        // the data arrives.
        images.setData(bean.getImages());
        // The avatar and the topic both get the same kind of forwarder, each built from the
        // position at bind time.
        holder.imageView.setOnClickListener(new PostClickForwarder(holder, bean, position));
        holder.topicView.setOnClickListener(new PostClickForwarder(holder, bean, position));
        holder.followView.setOnClickListener(new PostFollowClickForwarder(holder, bean, position));
        holder.likeView.setOnClickListener(new PostLikeClickForwarder(holder, bean, position));
        holder.commentView.setOnClickListener(new PostCommentClickForwarder(holder, bean, position));
    }

    public static class PostViewHolder extends RecyclerView.ViewHolder {
        public DynamicPostAdapter adapter;
        public JumpHelper jumpHelper;
        public final ImageView imageView;
        public final TextView nameView;
        public final TextView followView;
        public final TextView titleView;
        public final RecyclerView imagesView;
        public final TextView browseView;
        public final TextView commentView;
        public final TextView likeView;
        public final TextView topicView;

        public PostViewHolder(DynamicPostAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            imageView = itemView.findViewById(R.id.avatarView);
            nameView = itemView.findViewById(R.id.nameView);
            followView = itemView.findViewById(R.id.followView);
            titleView = itemView.findViewById(R.id.titleView);
            imagesView = itemView.findViewById(R.id.rvImage);
            browseView = itemView.findViewById(R.id.browseView);
            commentView = itemView.findViewById(R.id.commentView);
            likeView = itemView.findViewById(R.id.likeView);
            topicView = itemView.findViewById(R.id.topicView);
            // Three columns: with six pictures the grid shows two rows of three.
            if (imagesView != null) imagesView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        }
    }
}
