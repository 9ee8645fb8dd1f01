/*
 * Opens DynamicDetailsActivity for the post captured at construction and passes its dynamicId.
 * Taps are ignored while the adapter's isOnClick() returns true.
 */
package app.dynamic.adapter.click;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.DynamicBean;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;
import com.miveza.mh.ui.dynamic.adapter.DynamicPostAdapter;

import com.lorretec.lv.base.listener.CommentActionListener;

public final class OpenDetailsClickListener implements CommentActionListener {

    public final DynamicPostAdapter.PostViewHolder holder;
    public final DynamicBean bean;

    public OpenDetailsClickListener(DynamicPostAdapter.PostViewHolder holder, DynamicBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onItemClick(View v, int position) {
        // 检查是否返回了 true，并据此决定是否执行后续代码
        if (holder.adapter.isOnClick()) {
            return;
        }

        // The position argument is ignored. The post comes from the field, and the row's itemView
        // supplies the context for building and starting the intent.
        Intent intent = new Intent(holder.itemView.getContext(), DynamicDetailsActivity.class);
        intent.putExtra("dynamicId", bean.getDynamicId());
        holder.itemView.getContext().startActivity(intent);
    }
}
