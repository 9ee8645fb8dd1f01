/*
 * Click handler that restarts the follow feed. The page must be reset to 1 before loadData runs so
 * that the first page is requested again.
 */
package com.miveza.mh.ui.home.listeners;

import android.view.View;

import com.miveza.mh.ui.home.HomeFollowFragment;

public class HomeFollowClickListener implements View.OnClickListener {
    public final HomeFollowFragment fragment;

    public HomeFollowClickListener(HomeFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.page = 1;
        fragment.loadData();
    }
}
