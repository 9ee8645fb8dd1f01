/*
 * Checks the favourites screen, whose first page is a type-4 post list that fills with the two
 * favourited posts. The two tab labels turn red or white as the pager moves, tapping a label moves
 * the pager back, and back finishes the activity.
 */
package com.miveza.mh.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.community.fragment.HomePageChildFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyCollectActivityTest extends AppTestBase {

    @Test
    public void postFavouritesFirstAndTabsFollowThePages() throws Exception {
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        HomePageChildFragment posts = (HomePageChildFragment) a.fragments.get(0);
        // The list adapter only appears after loading, so the wait checks it for null before
        // reading its rows.
        waitFor(() -> posts.homePageAdapter != null && posts.homePageAdapter.dataList.size() == 2);
        assertEquals(4, posts.type);
        int red = a.getColor(org.dsq.library.R.color.color_red);
        assertEquals(red, a.binding.tabTxtView01.getCurrentTextColor());
        // A pager change alone must recolour both labels: the new one red and the old one white.
        a.binding.viewPager.setCurrentItem(1);
        assertEquals(red, a.binding.tabTxtView02.getCurrentTextColor());
        assertEquals(0xFFFFFFFF, a.binding.tabTxtView01.getCurrentTextColor());
        a.binding.tabTxtView01.performClick();
        assertEquals(0, a.binding.viewPager.getCurrentItem());
        a.binding.ivBack.performClick();
        assertTrue(a.isFinishing());
    }
}
