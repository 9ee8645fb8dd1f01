package app.search.ui;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.home.search.SearchOtherVideoResultActivity;

/**
 * 文件描述：tab切换监听
 */
public class VideoResultTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final SearchOtherVideoResultActivity activity;

    public VideoResultTabSelectedListener(SearchOtherVideoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selected and unselected both call updateTab and differ only in the flag: true here, false
        // when unselected. A reselect does nothing.
        activity.updateTab(tab,true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTab(tab, false);
    }
}
