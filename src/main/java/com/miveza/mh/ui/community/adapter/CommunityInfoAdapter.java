/*
 * Shows a single post in one row, so it can sit in front of the comment list. The post is fixed at
 * construction and is read again on each bind.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.PostBean;

/** The post itself, one row above its comments: title, author and time, text and pictures. */
public class CommunityInfoAdapter extends RecyclerView.Adapter<HomePageAdapter.Holder> {
    /**
     * Final, so the row never changes post; showing another post needs a new adapter.
     */
    public final PostBean postBean;

    public CommunityInfoAdapter(PostBean postBean) {
        this.postBean = postBean;
    }

    @Override
    public HomePageAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomePageAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_info, parent, false));
    }

    @Override
    public void onBindViewHolder(HomePageAdapter.Holder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(postBean.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_info)).setText(postBean.getNickName() + " · " + postBean.getCreateTime());
        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(postBean.getContent());
        LinearLayout images = holder.itemView.findViewById(R.id.ll_images);
        // The picture container is emptied before filling, so a rebind does not add the pictures
        // twice; a post with no pictures leaves it empty.
        images.removeAllViews();
        if (postBean.getImages() == null) {
            return;
        }
        for (String url : postBean.getImages()) {
            ImageView image = new ImageView(holder.itemView.getContext());
            // Full width, wrapped height and adjustViewBounds keep each picture's aspect ratio;
            // dp2px(8) spaces it from the one above.
            image.setAdjustViewBounds(true);
            image.setPadding(0, UiUtils.dp2px(8), 0, 0);
            images.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ImageLoader.loadImage(image, url);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the post holds.
        return 1;
    }
}
