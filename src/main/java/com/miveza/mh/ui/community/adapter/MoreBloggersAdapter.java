/*
 * Lists bloggers with an avatar, a name and a follow label built from isAttention; setData
 * replaces the list it owns and addData appends a page. Only the follow button is clickable, and
 * its handler gets the adapter position to find the blogger in dataList.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.listener.CommentActionListener;

import java.util.ArrayList;
import java.util.List;

/** Rows of bloggers; a tap on a row's follow button goes to actionListener. */
public class MoreBloggersAdapter extends RecyclerView.Adapter<HomePageAdapter.Holder> {
    public CommentActionListener actionListener;
    public List<Blogger> dataList = new ArrayList<>();

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setData(List<Blogger> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<Blogger> list) {
        int start = dataList.size();
        dataList.addAll(list);
        // Example: 15 bloggers plus 5 announces positions 15 to 19.
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public HomePageAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomePageAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_blogger, parent, false));
    }

    @Override
    public void onBindViewHolder(HomePageAdapter.Holder holder, int position) {
        Blogger blogger = dataList.get(position);
        ImageLoader.loadAvatar((ImageView) holder.itemView.findViewById(R.id.iv_avatar), blogger.getLogo());
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(blogger.getNickName());
        TextView follow = holder.itemView.findViewById(R.id.tv_follow);
        // The label reflects only the bound data; after a follow, the row must be rebound, for
        // example by notifyItemChanged, before the label changes.
        follow.setText(blogger.isAttention() ? "已关注" : "关注");
        follow.setOnClickListener(v -> {
            // Read at tap time; it can be NO_POSITION (-1) if the row is being removed.
            if (actionListener != null) actionListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
