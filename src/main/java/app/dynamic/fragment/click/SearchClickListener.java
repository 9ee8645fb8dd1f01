/*
 * Opens SearchOtherVideoActivity on tap through DynamicRecFragment's openActivity. It passes no
 * extras and, unlike the list item listeners, does not check isOnClick().
 */
package app.dynamic.fragment.click;

import android.view.View;

import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final DynamicRecFragment fragment;

    public SearchClickListener(DynamicRecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.openActivity(com.miveza.mh.ui.home.search.SearchOtherVideoActivity.class);
    }
}
