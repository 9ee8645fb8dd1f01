/*
 * Follow-tap forwarder for post rows. The tap is dropped when the adapter's isOnClick() returns
 * true or its clickListener is null.
 */
package app.dynamic.adapter.click;

import android.view.View;

import com.miveza.mh.bean.DynamicBean;
import com.miveza.mh.ui.dynamic.adapter.DynamicPostAdapter;

/**
 * Forwards a follow tap to the adapter's listener with the post and the position captured at
 * construction.
 */
public final class PostFollowClickForwarder implements View.OnClickListener {
    public final DynamicPostAdapter.PostViewHolder holder;
    public final DynamicBean bean;
    public final int position;

    public PostFollowClickForwarder(DynamicPostAdapter.PostViewHolder holder, DynamicBean bean, int position) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (!holder.adapter.isOnClick()) {
            DynamicPostAdapter.ActionListener clickListener = holder.adapter.clickListener;
            if (clickListener != null) {
                // When v's id is followView, PostActionHandler flips the post's follow state,
                // sends the follow or unfollow request and redraws the row.
                clickListener.onItemViewClick(v, bean, position);
            }
        }
    }
}
