/*
 * Reloads DynamicPostFragment's list from the start. page is reset to 1 before loadPage runs, so
 * the first page is fetched.
 */
package app.dynamic.fragment.click;

import android.view.View;

import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;

public final class RefreshClickListener implements View.OnClickListener {
    public final DynamicPostFragment fragment;

    public RefreshClickListener(DynamicPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.page = 1;
        fragment.loadPage();
    }
}
