/*
 * Inflates one shared topic row and, on each bind, looks up its picture, title and count views by
 * id and fills them from the topic.
 */
package com.miveza.mh.ui.dynamic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.miveza.mh.bean.TopicZoneListRes;

/** Rows of the topic zone list: picture, "#name#" and the number of posts. */
public class DynamicTopicAdapter extends BaseRecyclerAdapter<TopicZoneListRes> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_topic, parent, false)) {
        };
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, TopicZoneListRes topic, int position) {
        // The anonymous holder stores no views, so the three lookups repeat on every bind.
        ImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.avatarView), topic.getIcon());
        ((TextView) holder.itemView.findViewById(R.id.titleView)).setText("#" + topic.getName() + "#");
        ((TextView) holder.itemView.findViewById(R.id.browseView)).setText(topic.getDynNum() + "条动态");
    }
}
