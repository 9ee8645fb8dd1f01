/*
 * Bridges TabLayout selection changes to DynamicFragment, so each tab is restyled as it gains or
 * loses selection.
 */
package app.dynamic.fragment.click;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.dynamic.fragment.DynamicFragment;

/**
 * Restyles tabs through configureTab: selected passes true, unselected false, reselected does nothing.
 */
public class DynamicTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final DynamicFragment fragment;

    public DynamicTabSelectedListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty, so a re-tap keeps whatever styling the tab got when it was selected.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        fragment.configureTab(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        fragment.configureTab(tab, false);
    }
}
