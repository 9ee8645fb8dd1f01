/*
 * Binds companion cards to a RecyclerView. setData copies the list it is given and redraws all
 * rows. Each row shows the first cover image, the name and a line of age, city and unlock gold.
 * Row taps and the 撩她 button report the row's position to two listeners the caller sets. With no
 * listener set, the tap is ignored.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.EngagementBean;

import java.util.ArrayList;
import java.util.List;

/** Companions: first photo, name, age, city and unlock price; a tap goes to onItemClickListener, 撩她 to onFlirtClickListener. */
public class EngagementAdapter extends RecyclerView.Adapter<EngagementAdapter.Holder> {
    /**
     * Owned by the adapter: setData clears it and copies the entries in, so later changes to the
     * caller's list are not seen.
     */
    public List<EngagementBean> dataList = new ArrayList<>();
    public CommentActionListener onItemClickListener;
    public CommentActionListener onFlirtClickListener;

    /**
     * The list must not be null; a new list replaces the old one in full.
     */
    public void setData(List<EngagementBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public EngagementBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_engagement, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EngagementBean bean = dataList.get(position);
        // Takes the coverImg list of the first background image; no background images give null.
        // E.g. bgImgs [{coverImg: []}] gives an empty list, which the next line also turns into a
        // null image.
        List<String> covers = bean.getBgImgs() == null || bean.getBgImgs().isEmpty() ? null : bean.getBgImgs().get(0).coverImg;
        ImageLoader.loadImage(holder.coverView, covers == null || covers.isEmpty() ? null : covers.get(0));
        holder.nameView.setText(bean.getNickName());
        // E.g. age 22, city Shenzhen and unlockGold 50 give "22岁 · Shenzhen  50金币".
        holder.infoView.setText(bean.getAge() + "岁 · " + bean.getCity() + "  " + bean.getUnlockGold() + "金币");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // follows rows that have moved since.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.flirtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFlirtClickListener != null) onFlirtClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the four row views once, when the row is created, so binding does not search the
     * layout again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView coverView;
        public final TextView nameView;
        public final TextView infoView;
        public final TextView flirtView;

        public Holder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.coverView);
            nameView = itemView.findViewById(R.id.nameView);
            infoView = itemView.findViewById(R.id.infoView);
            flirtView = itemView.findViewById(R.id.flirtView);
        }
    }
}
