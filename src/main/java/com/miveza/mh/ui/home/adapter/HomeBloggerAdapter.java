/*
 * Shows a list of bloggers, each row holding an avatar loaded through ImageLoader and the
 * blogger's nickname. setData replaces the whole list and redraws every row. A tap on a row starts
 * BloggerUserHomeActivity with that blogger's user id in the "userId" extra.
 */
package com.miveza.mh.ui.home.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.image.ImageLoader;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

/** Row of hot bloggers: avatar and name; a tap opens the blogger's home. */
public class HomeBloggerAdapter extends RecyclerView.Adapter<HomeBloggerAdapter.BloggerHolder> {
    /**
     * The adapter owns this list: setData copies the caller's items into it, so later changes to
     * the caller's list do not show here until setData runs again.
     */
    public List<Blogger> dataList = new ArrayList<>();

    public void setData(List<Blogger> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BloggerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // layout must hold iconView, nameView and followView, which BloggerHolder looks up by id.
        return new BloggerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(BloggerHolder holder, int position) {
        Blogger blogger = dataList.get(position);
        ImageLoader.loadAvatar(holder.iconView, blogger.getLogo());
        holder.nameView.setText(blogger.getNickName());
        // Each bind sets a new listener that captures this position's blogger, so a recycled row
        // opens the blogger it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the tapped view's context, with the id under the extra key
                // "userId".
                v.getContext().startActivity(new Intent(v.getContext(), BloggerUserHomeActivity.class).putExtra("userId", blogger.getUserId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class BloggerHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView followView;

        public BloggerHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iconView);
            nameView = itemView.findViewById(R.id.nameView);
            followView = itemView.findViewById(R.id.followView);
        }
    }
}
