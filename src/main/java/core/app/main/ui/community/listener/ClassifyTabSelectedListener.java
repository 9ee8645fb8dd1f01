/*
 * Passes tab selection changes to HomePageFragment.updateTabStyle: the tab now selected gets the
 * selected style and the tab left gets the unselected one. Reselecting a tab changes nothing.
 */
package core.app.main.ui.community.listener;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.community.fragment.HomePageFragment;

/** Restyles the home page's classify tabs as the selection moves. */
public class ClassifyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HomePageFragment fragment;

    public ClassifyTabSelectedListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.updateTabStyle(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
