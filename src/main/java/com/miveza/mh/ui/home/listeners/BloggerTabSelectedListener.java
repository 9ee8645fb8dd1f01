/*
 * Forwards TabLayout selection changes to the blogger home activity so it can restyle each tab:
 * selecting passes true, unselecting passes false, and reselecting does nothing.
 */
package com.miveza.mh.ui.home.listeners;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;

public class BloggerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final BloggerUserHomeActivity activity;

    public BloggerTabSelectedListener(BloggerUserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.changeTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        this.activity.changeTabStyle(tab, false);
    }

    /**
     * Reselecting a tab that is already selected keeps its current style, so nothing is restyled.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
