/*
 * Reacts only to page selection and hands the new index to the fragment's updateTabs. Drag
 * progress and scroll states are ignored, so the four tabs change when the pager reports a
 * selected page.
 */
package app.main.core.ui.community.listener;

import androidx.viewpager.widget.ViewPager;

import com.miveza.mh.ui.community.fragment.DarkWebFragment;

/** Keeps the four tabs in step with page swipes. */
public class DarkWebPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DarkWebFragment fragment;

    public DarkWebPageChangeListener(DarkWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
