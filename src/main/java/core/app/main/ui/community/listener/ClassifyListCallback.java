/*
 * Turns the server's classify list into the home page's tab pages. Each classify's type picks a
 * fragment class and its arguments. The list of pages is rebuilt in fragment.fragments, a new
 * pager adapter is attached, and the tabs are linked to the pager. Each tab is then styled and
 * titled from the classify behind its page. The tab listener is registered only after this first
 * styling.
 */
package core.app.main.ui.community.listener;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lorretec.lv.base.bean.HomeClassifyBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.community.fragment.BloggerMoreFragment;
import com.miveza.mh.ui.community.fragment.CircleFragment;
import com.miveza.mh.ui.community.fragment.HomePageChildFragment;
import com.miveza.mh.ui.community.fragment.HomePageFragment;
import com.miveza.mh.ui.feature.HomeNewFragment;
import com.miveza.mh.ui.feature.HomeTiktokFragment;
import com.miveza.mh.ui.home.AppRecommendFragment;
import com.miveza.mh.ui.home.HomeFeaturedFragment;
import com.miveza.mh.ui.home.HomeFollowFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the home page's tabs from the classify list: a classify of type 1 shows its posts, 2 its
 * topic posts, 3 the topic list, 4 the bloggers of that name, 5 the videos of its category, 6 short
 * videos and hot bloggers, 7 featured videos, 8 followed videos and 9 recommended apps; the first
 * tab starts selected.
 */
public class ClassifyListCallback extends HttpCallback<BaseRes<List<HomeClassifyBean>>> {
    /**
     * The home page whose binding, fragments list and updateTabStyle this callback uses.
     */
    public final HomePageFragment fragment;

    public ClassifyListCallback(HomePageFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<List<HomeClassifyBean>> res) {
        // With no binding there is no pager or tab bar to fill, so the answer is dropped.
        if (fragment.binding == null) {
            return;
        }
        // A non-200 code or a missing list shows the server's message and leaves the current tabs
        // untouched.
        if (res.getCode() != 200 || res.getData() == null) {
            ToastUtils.getInstance().showWeak(res.getMsg());
            return;
        }
        // The list is cleared in place, and the adapter below is given this same list object.
        fragment.fragments.clear();
        // titles stays index-aligned with fragment.fragments because both grow together at the end
        // of each loop pass, so titles.get(i) belongs to page i.
        List<HomeClassifyBean> titles = new ArrayList<>();
        for (HomeClassifyBean classify : res.getData()) {
            Fragment page;
            Bundle args = new Bundle();
            // Types 1 and 2 share one page class, which is passed both the type and the classify
            // id.
            if (classify.getType() == 1 || classify.getType() == 2) {
                page = new HomePageChildFragment();
                args.putInt("type", classify.getType());
                args.putInt("id", classify.getClassifyId());
            } else if (classify.getType() == 3) {
                page = new CircleFragment();
            } else if (classify.getType() == 4) {
                page = new BloggerMoreFragment();
                args.putString("classifyName", classify.getClassifyTitle());
            } else if (classify.getType() == 5) {
                page = new HomeNewFragment();
                args.putInt("id", classify.getClassifyId());
            } else if (classify.getType() == 6) {
                page = new HomeTiktokFragment();
            } else if (classify.getType() == 7) {
                page = new HomeFeaturedFragment();
            } else if (classify.getType() == 8) {
                page = new HomeFollowFragment();
            } else if (classify.getType() == 9) {
                page = new AppRecommendFragment();
            } else {
                // An unknown type is skipped, so it gets neither a page nor a title.
                continue;
            }
            // Every page gets a Bundle, which is empty for types 3 and 6 to 9.
            page.setArguments(args);
            fragment.fragments.add(page);
            titles.add(classify);
        }
        // Created now but registered only at the end, so the hand styling in the loop below isn't
        // repeated by selection callbacks.
        ClassifyTabSelectedListener listener = new ClassifyTabSelectedListener(fragment);
        fragment.binding.viewPager.setAdapter(fragment.new FragmentAdapter(fragment.fragments, fragment.getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Keeps every page alive offscreen. The floor of 1 applies when the list is empty and
        // would otherwise give 0.
        fragment.binding.viewPager.setOffscreenPageLimit(Math.max(fragment.fragments.size(), 1));
        fragment.binding.tabLayout.setupWithViewPager(fragment.binding.viewPager);
        for (int i = 0; i < fragment.binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = fragment.binding.tabLayout.getTabAt(i);
            // A tab is styled as selected only when it is the pager's current item.
            fragment.updateTabStyle(tab, i == fragment.binding.viewPager.getCurrentItem());
            ((TextView) tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title)).setText(titles.get(i).getClassifyTitle());
        }
        fragment.binding.tabLayout.addOnTabSelectedListener(listener);
    }
}
