/*
 * Builds its list from the ad store once, in the constructor. Each bind loads an ad's image and
 * name into a shared item layout.
 */
package com.miveza.mh.ui.dynamic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.utils.AdUtils;

/** The ad icons of the recommended page: the stored ads of position INDEX_POP_ICON, icon and name. */
public class DynamicAdAdapter extends BaseRecyclerAdapter<AdInfoBean> {

    public DynamicAdAdapter() {
        // The ads are copied into the base adapter's data only here, so ads stored after
        // construction appear only in a newly built adapter.
        data.addAll(AdUtils.getInstance().getAdSort("INDEX_POP_ICON"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is anonymous and keeps no view fields, so each bind looks its views up by id
        // again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_ad, parent, false)) {
        };
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, AdInfoBean ad, int position) {
        // The image view is cast from the lookup, so the layout must give avatarView an ImageView.
        ImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.avatarView), ad.getAdImage());
        ((TextView) holder.itemView.findViewById(R.id.titleView)).setText(ad.getAdName());
    }
}
