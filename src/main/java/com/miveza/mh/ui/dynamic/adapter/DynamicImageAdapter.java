/*
 * Builds each cell in code as an ImageView that fills the parent's width at a fixed height of 110
 * dp, cropped to fill, and loads the address into it on bind.
 */
package com.miveza.mh.ui.dynamic.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.utils.UiUtils;

/** The pictures of a post, by address, in square cells. */
public class DynamicImageAdapter extends BaseRecyclerAdapter<String> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // The height is fixed in dp while the width follows the cell the layout manager gives, so
        // the cell's shape depends on the grid's column width.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(110)));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, String url, int position) {
        // The item view itself is the ImageView, so no id lookup is needed.
        ImageLoader.loadImage((ImageView) holder.itemView, url);
    }
}
