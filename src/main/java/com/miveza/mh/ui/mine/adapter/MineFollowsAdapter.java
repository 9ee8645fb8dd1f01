/*
 * Inflates the follow row, and on each bind fills the avatar, name and follow label. It then wires
 * the avatar and follow button to one shared handler. The owner can change a FansBean and call
 * refreshItem to rebind that row.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.miveza.mh.bean.FansBean;

/** Rows of the followed users: avatar, name and the follow button; taps go to onItemClickListener. */
public class MineFollowsAdapter extends BaseRecyclerAdapter<FansBean> {
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, FansBean fansBean, int pos);
    }

    public void refreshItem(int position) {
        // Rebinds just this one row, so its follow label is read again from the bean.
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_follows, parent, false)) {
        };
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, FansBean fans, int position) {
        ImageView avatar = holder.itemView.findViewById(R.id.leftImageView);
        TextView attention = holder.itemView.findViewById(R.id.attentionView);
        ImageLoader.loadAvatar(avatar, fans.getLogo());
        ((TextView) holder.itemView.findViewById(R.id.nameView)).setText(fans.getNickName());
        // When isAttention is true the label shows 已关注, otherwise +关注.
        attention.setText(fans.isAttention() ? "已关注" : "+关注");
        // Both views share this handler and pass themselves as the view. The position is read at
        // tap time, so it stays right after rows move.
        View.OnClickListener click = v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, fans, holder.getAdapterPosition());
        };
        avatar.setOnClickListener(click);
        attention.setOnClickListener(click);
    }
}
