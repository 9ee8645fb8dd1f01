/*
 * Keeps its own copy of the list it is given, so changes go through addData, removeAt and
 * setNewInstance, each of which tells the RecyclerView what changed. Every row is one item_album
 * view. Binding decides per item whether it is the add slot or a picked file, and it resets the
 * click listener either way because recycled rows keep the old one.
 */
package com.miveza.mh.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures, or the picked video (mediaType 2), of a post being written. An item without
 * a path is the add slot: a tap on it opens the picker for up to 9 pictures or one video, whose
 * pick comes back to the activity under request code 188. A checked item shows "已上传".
 */
public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    /**
     * 2 selects video mode; any other value means pictures.
     */
    private final int mediaType;
    private List<LocalMedia> data;

    public AlbumAdapter(Activity activity, List<LocalMedia> list, int mediaType) {
        this.activity = activity;
        // Copied, so the caller's list and this one change independently.
        this.data = new ArrayList<>(list);
        this.mediaType = mediaType;
    }

    public List<LocalMedia> getData() {
        return data;
    }

    public void addData(LocalMedia media) {
        data.add(media);
        // The new item is last, so its index is size minus one after the add.
        notifyItemInserted(data.size() - 1);
    }

    public void removeAt(int position) {
        // position must be in range, or remove throws IndexOutOfBoundsException.
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void setNewInstance(List<LocalMedia> list) {
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the views are
        // looked up again in each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocalMedia media = data.get(position);
        ImageView imageView = holder.itemView.findViewById(R.id.avatarView);
        TextView labelView = holder.itemView.findViewById(R.id.titleView);
        if (media.getPath() == null) {
            imageView.setImageDrawable(null);
            labelView.setText("+");
            // Example: mediaType 2 gives ofVideo with at most 1 pick, while 0 or 1 gives ofImage
            // with at most 9.
            holder.itemView.setOnClickListener(v -> PictureSelector.create(activity)
                    .openGallery(mediaType == 2 ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                    .maxSelectNum(mediaType == 2 ? 1 : 9)
                    .forResult(188));
        } else {
            Glide.with(imageView).load(media.getPath()).into(imageView);
            labelView.setText(media.isChecked() ? "已上传" : "");
            // Cleared so a row recycled from the add slot does not open the picker.
            holder.itemView.setOnClickListener(null);
        }
    }
}
