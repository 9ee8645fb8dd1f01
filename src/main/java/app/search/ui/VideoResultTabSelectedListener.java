package app.search.ui;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.home.search.SearchOtherVideoResultActivity;

/**
 * 文件描述：tab切换监听
 */
public class VideoResultTabSelectedListener implements TabLayout.d_2 {

    public final SearchOtherVideoResultActivity activity;

    public VideoResultTabSelectedListener(SearchOtherVideoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {
        // b and c both call updateTab and differ only in the flag: true here, false in c. a does
        // nothing.
        activity.updateTab(tab,true);
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        activity.updateTab(tab, false);
    }
}
