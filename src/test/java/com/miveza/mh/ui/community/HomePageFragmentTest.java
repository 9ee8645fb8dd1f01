/*
 * Exercises the community home page fragment against the test server's data. The server's classify
 * list becomes tabs with custom title views and one page per tab, and the page kind is chosen per
 * classify. Selecting a tab moves the pager and swaps the title colours. The group link saved in
 * SpUtils drives the action button. The fragment stays on the default EventBus only while it is
 * attached, and with no classifies and no group it shows no tabs and a toast.
 */
package com.miveza.mh.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.community.fragment.BloggerMoreFragment;
import com.miveza.mh.ui.community.fragment.CircleFragment;
import com.miveza.mh.ui.community.fragment.HomePageChildFragment;
import com.miveza.mh.ui.community.fragment.HomePageFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import core.app.main.event.DialogEvent;

public class HomePageFragmentTest extends AppTestBase {

    /**
     * Reads the title TextView from the custom view every tab of this fragment is built with.
     */
    private static TextView title(TabLayout.Tab tab) {
        return tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
    }

    @Test
    public void classifiesBecomeTabsAndPages() throws Exception {
        // Classifies load asynchronously, so the tab count is polled rather than read at once;
        // eleven is what the server's default data yields.
        HomePageFragment fragment = tab(1);
        TabLayout tabs = fragment.binding.tabLayout;
        waitFor(() -> tabs.getTabCount() == 11);
        assertEquals("推荐", title(tabs.getTabAt(0)).getText().toString());
        // Tab 0 starts selected, so its title has the highlight colour 0xFFFF5355 while every
        // other title keeps the dimmed 0x99FFFFFF.
        assertEquals(0xFFFF5355, title(tabs.getTabAt(0)).getCurrentTextColor());
        assertEquals(0x99FFFFFF, title(tabs.getTabAt(1)).getCurrentTextColor());
        // Pages are typed by classify: index 2 is a child list of type 2 for classify 6, index 3 a
        // circle page, and index 4 a blogger page that keeps its classify name.
        HomePageChildFragment topics = (HomePageChildFragment) fragment.fragments.get(2);
        assertEquals(2, topics.type);
        assertEquals(6, topics.classifyId);
        assertTrue(fragment.fragments.get(3) instanceof CircleFragment);
        assertEquals("搞笑", ((BloggerMoreFragment) fragment.fragments.get(4)).classifyName);

        // Selecting a tab must move the pager, recolour the new title and hide the underline view
        // of the tab that lost the selection.
        tabs.getTabAt(3).select();
        assertEquals(3, fragment.binding.viewPager.getCurrentItem());
        assertEquals(0xFFFF5355, title(tabs.getTabAt(3)).getCurrentTextColor());
        assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(org.dsq.library.R.id.tab_line).getVisibility());

        // the group link is kept, and the action button opens it
        waitFor(() -> !SpUtils.getInstance().getString("group").isEmpty());
        // The wait above makes sure the group request has stored the link before the click,
        // because the button reads it from SpUtils.
        fragment.binding.actionButton.performClick();
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://t.example/community", opened.getDataString());

        // Posting while registered must not throw, and commitNow removes the fragment
        // synchronously, so its unregistering is checked right after.
        assertTrue(EventBus.getDefault().isRegistered(fragment));
        EventBus.getDefault().post(new DialogEvent());
        fragment.requireActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(fragment));
    }

    @Test
    public void noClassifiesNoTabsAndNoGroup() throws Exception {
        // The server data is changed before the fragment opens, so its first requests already see
        // an empty classify list and an empty group.
        server.db.getAsJsonObject("community").add("classifies", new JsonArray());
        server.db.getAsJsonObject("community").getAsJsonObject("groupAndDomain").addProperty("group", "");
        HomePageFragment fragment = tab(1);
        // Zero tabs is the expected end state, so the test waits for the adapter instead, which is
        // set only once loading has finished.
        waitFor(() -> fragment.binding.viewPager.getAdapter() != null);
        assertEquals(0, fragment.binding.tabLayout.getTabCount());
        fragment.binding.actionButton.performClick();
        // With an empty group link the button shows a toast instead of starting a viewer.
        assertEquals("暂无群组", ShadowToast.getTextOfLatestToast());
    }
}
