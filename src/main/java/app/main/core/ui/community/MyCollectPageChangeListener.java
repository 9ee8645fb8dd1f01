/*
 * Passes only page selection on to the favourites screen, which restyles its tabs for the new
 * index. Drag progress and scroll-state changes are ignored, so tab styles change when the pager
 * reports a new selected page, not while the user drags.
 */
package app.main.core.ui.community;

import androidx.viewpager.widget.ViewPager;

import com.miveza.mh.ui.community.MyCollectActivity;

/** Paging the favourites screen: the tab of the page shown is styled selected. */
public class MyCollectPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyCollectActivity activity;

    public MyCollectPageChangeListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateTabStyle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
