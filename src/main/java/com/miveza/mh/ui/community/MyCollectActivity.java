/*
 * Shows the user's saved items as two pages in a ViewPager: a HomePageChildFragment with type 4
 * and a SelectedChildFragment with type 5 and an empty search. Tapping a tab's text moves the
 * pager and restyles both tabs through updateTabStyle. Swipes are reported to
 * MyCollectPageChangeListener, which receives this activity. The adapter reads its pages by
 * position from the shared fragments list.
 */
package com.miveza.mh.ui.community;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.ResourcesUtils;
import com.miveza.mh.databinding.ActivityMyCollectBinding;
import com.miveza.mh.ui.community.fragment.HomePageChildFragment;
import com.miveza.mh.ui.feature.SelectedChildFragment;
import com.gyf.immersionbar.ImmersionBar;

import app.main.core.ui.community.MyCollectBackListener;
import app.main.core.ui.community.MyCollectPageChangeListener;
import app.common.util.text.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity<ActivityMyCollectBinding> implements View.OnClickListener {

    /**
     * Order matters: index 0 pairs with tabTxtView01 and index 1 with tabTxtView02.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new MyCollectBackListener(this));
        binding.tabTxtView01.setOnClickListener(this);
        binding.tabTxtView02.setOnClickListener(this);

        // Argument bundle that gives the first page type 4.
        Bundle bundle = StringHelper.bundleWithInt("type", 4);
        HomePageChildFragment homePageFragment = new HomePageChildFragment();
        homePageFragment.setArguments(bundle);
        fragments.add(homePageFragment);
        fragments.add(SelectedChildFragment.newInstanceWithSearch(5, ""));
        FragmentAdapter adapter = new FragmentAdapter(fragments, getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so with two pages the other page stays loaded
        // instead of being torn down on a swipe.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setCurrentItem(0);
        // Calling onClick directly applies the first tab's style at start; it repeats
        // setCurrentItem(0).
        onClick(binding.tabTxtView01);
        // Registered last, so the startup calls above are not reported to this listener.
        binding.viewPager.addOnPageChangeListener(new MyCollectPageChangeListener(this));
    }

    /**
     * Holds the same list instance that was passed in, with no copy made, so changes to that list
     * change the pages.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragments ;

        public FragmentAdapter(List<Fragment> fragments, @NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Both destroyItem overloads are left empty, so the base adapter's removal of a page's
         * fragment never runs. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is
         * resumed.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    /**
     * Resets both tabs to colored backgrounds with white text, then gives the selected tab a white
     * background and red text. Any value other than 0 or 1 leaves both tabs unselected.
     */
    public void updateTabStyle(int value) {
        binding.tabTxtView01.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_tab_green_4));
        binding.tabTxtView02.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_tab_blue_4));
        binding.tabTxtView01.setTextColor(ResourcesUtils.getColor(com.just.agentweb.R.color.white));
        binding.tabTxtView02.setTextColor(ResourcesUtils.getColor(com.just.agentweb.R.color.white));

        if (value == 0) {
            binding.tabTxtView01.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_white_4));
            binding.tabTxtView01.setTextColor(ResourcesUtils.getColor(org.dsq.library.R.color.color_red));
        } else if (value == 1) {
            binding.tabTxtView02.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_white_4));
            binding.tabTxtView02.setTextColor(ResourcesUtils.getColor(org.dsq.library.R.color.color_red));
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View view) {
        // Two separate ifs: a view with neither id changes nothing.
        if (R.id.tabTxtView01 == view.getId()) {
            binding.viewPager.setCurrentItem(0);
            updateTabStyle(0);
        }
        if (R.id.tabTxtView02 == view.getId()) {
            binding.viewPager.setCurrentItem(1);
            updateTabStyle(1);
        }
    }

}
