/*
 * Opens DynamicDetailsActivity for the tapped row of DynamicPostFragment's list and passes that
 * item's dynamicId. Taps are ignored while the fragment's isOnClick() returns true.
 */
package app.dynamic.fragment.click;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;

import com.lorretec.lv.base.listener.CommentActionListener;

public final class DynamicPostItemClickListener implements CommentActionListener {
    public final DynamicPostFragment fragment;

    public DynamicPostItemClickListener(DynamicPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View v, int position) {
        if (fragment.isOnClick()) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), DynamicDetailsActivity.class);
        // The item is looked up by position at tap time, so it reflects the adapter's current
        // data.
        intent.putExtra("dynamicId", fragment.adapter.getItem(position).getDynamicId());
        fragment.startActivity(intent);
    }
}
