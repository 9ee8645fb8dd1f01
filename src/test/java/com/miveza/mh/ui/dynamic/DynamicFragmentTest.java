/*
 * Checks the tab bar of the dynamic tab. It has three pages in a fixed order, the recommended page
 * is selected at start, and the title colours follow the selection. selectedIndex set before the
 * view exists picks the first page shown, and configureTab restyles a tab when it is reselected.
 */
package com.miveza.mh.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.dynamic.fragment.DynamicFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicTopicListFragment;
import com.miveza.mh.ui.mine.fragment.MineFollowsFragment;

import org.junit.Test;

public class DynamicFragmentTest extends DynamicTestBase {

    /**
     * Reads the title colour from a tab's custom view; selected titles are 0xFFFF5355 and the rest
     * 0x99FFFFFF.
     */
    private int color(TabLayout.Tab tab) {
        return ((TextView) tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title)).getCurrentTextColor();
    }

    @Test
    public void tabsShowTheClassifyPagesAndFollowTheSelection() throws Exception {
        DynamicFragment dyn = tab(3);
        TabLayout tabs = dyn.binding.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertTrue(dyn.fragments.get(0) instanceof MineFollowsFragment);
        assertTrue(dyn.fragments.get(1) instanceof DynamicRecFragment);
        assertTrue(dyn.fragments.get(2) instanceof DynamicTopicListFragment);
        // Page 1, the recommended list, is current at start, so tab 1 is highlighted and tab 0 is
        // dimmed.
        assertEquals(1, dyn.binding.viewPager.getCurrentItem());
        assertEquals(Color.parseColor("#FFFF5355"), color(tabs.getTabAt(1)));
        assertEquals(Color.parseColor("#99FFFFFF"), color(tabs.getTabAt(0)));

        tabs.getTabAt(2).select();
        assertEquals(2, dyn.binding.viewPager.getCurrentItem());
        assertEquals(Color.parseColor("#FFFF5355"), color(tabs.getTabAt(2)));
        assertEquals(Color.parseColor("#99FFFFFF"), color(tabs.getTabAt(1)));
    }

    @Test
    public void homeGoPageResetsToTheFirstTab() throws Exception {
        DynamicFragment dyn = tab(3);
        // what MainActivity does on a HomeGoPageEvent once the tab shows
        dyn.configureTab(dyn.binding.tabLayout.getTabAt(0), true);
        dyn.binding.viewPager.setCurrentItem(0);
        assertEquals(0, dyn.binding.tabLayout.getSelectedTabPosition());
        assertEquals(Color.parseColor("#FFFF5355"), color(dyn.binding.tabLayout.getTabAt(0)));

        // before its view exists, selectedIndex picks the first tab shown
        DynamicFragment fresh = new DynamicFragment();
        // Set before host() attaches the fragment, so the view is built with page 0 current
        // instead of the default 1.
        fresh.selectedIndex = 0;
        host(fresh);
        assertEquals(0, fresh.binding.viewPager.getCurrentItem());
        assertEquals(Color.parseColor("#FFFF5355"), color(fresh.binding.tabLayout.getTabAt(0)));
    }
}
