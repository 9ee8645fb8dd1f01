/*
 * Builds a three-tab screen whose pages are a follows list, a DynamicRecFragment and a topic list.
 * Each page is chosen by matching a title in classifies against two fixed strings. initViews fills
 * classifies and fragments in step, so index i in one list pairs with index i in the other. It
 * hands both lists to MyAdapter, binds the TabLayout to the ViewPager, then gives each tab an
 * inflated title layout. configureTab styles one tab as selected or not; it is applied to the tab
 * at selectedIndex before the pager moves there and before DynamicTabSelectedListener is attached.
 */
package com.miveza.mh.ui.dynamic.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.HomeClassifyBean;
import com.lorretec.lv.base.ui.LazyFragment;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.databinding.FragmentDynamicBinding;
import com.miveza.mh.ui.mine.fragment.MineFollowsFragment;
import com.gyf.immersionbar.ImmersionBar;

import app.dynamic.fragment.click.DynamicTabSelectedListener;
import app.dynamic.fragment.click.HomeClassifyCallback;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends LazyFragment<FragmentDynamicBinding> {
    public List<LazyFragment> fragments = new ArrayList<>();
    public List<HomeClassifyBean> classifies = new ArrayList<>();
    public MyAdapter pagerAdapter;
    /**
     * Index of the tab and page shown first; 1 picks the second entry, the DynamicRecFragment
     * page.
     */
    public int selectedIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this)
        .titleBar(binding.toolbar)
        .init();
    }

    @Override
    public void initViews() {
         classifies.add(new HomeClassifyBean("关注"));
         classifies.add(new HomeClassifyBean("推荐"));
         classifies.add(new HomeClassifyBean("话题"));

         // Any title that is neither of the first two falls to the else branch, so the third entry
         // gets the topic list, and fragments ends up the same length as classifies, which the tab
         // loop below relies on.
         for (int i = 0; i < classifies.size(); i++) {
             if (classifies.get(i).getClassifyTitle().equals("关注")) {
                 fragments.add(new MineFollowsFragment());
             } else if (classifies.get(i).getClassifyTitle().equals("推荐")) {
                 fragments.add(new DynamicRecFragment());
             } else {
                 fragments.add(new DynamicTopicListFragment());
             }
         }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed;
        // off-screen pages are held at the started state.
        pagerAdapter = new MyAdapter(fragments, classifies, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, null);
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager makes one tab per adapter page, so tab i exists for each classify;
        // MyAdapter gives no page titles, which is why the loop below writes each title into a
        // custom view.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < classifies.size(); i++) {

            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab.getCustomView() == null) {
                TabLayout.Tab tabCurrent = binding.tabLayout.getTabAt(i);
                // The view is inflated with no parent; setCustomView then attaches it to the tab.
                View tabView = View.inflate(getContext(), R.layout.tab_layout_dynamic_text, null);
                TextView tabTxtView = tabView.findViewById(org.dsq.library.R.id.tv_title);
                tabTxtView.setText(classifies.get(i).getClassifyTitle());
                tabTxtView.setVisibility(View.VISIBLE);
                tabCurrent.setCustomView(tabView);
            }
        }

        // Only the initial tab is styled here; the other tabs keep the layout's own look until
        // configureTab is called for them.
        configureTab(binding.tabLayout.getTabAt(selectedIndex), true);
        binding.viewPager.setCurrentItem(selectedIndex);
        binding.tabLayout.addOnTabSelectedListener(new DynamicTabSelectedListener(this));
    }

    public class MyAdapter extends FragmentStatePagerAdapter {
        public List<LazyFragment> fragments;
        public List<HomeClassifyBean> classifies;

        /**
         * Stores the lists it is given rather than copies, so they stay the same objects as the
         * fragment's fields.
         */
        public MyAdapter(List<LazyFragment> fragments, List<HomeClassifyBean> classifies, FragmentManager fm, int behavior, HomeClassifyCallback homeClassifyCallback) {
            super(fm, behavior);
            this.fragments = fragments;
            this.classifies = classifies;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public void destroyItem(@NonNull View container, int position, @NonNull Object object) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置 Tab 的选中/未选中样式
     */
    public void configureTab(TabLayout.Tab tab, boolean selected) {
        //通过自定义布局找到我们需要的控件
        if (tab.getCustomView() == null) {
            // Falls back to the same layout for a tab that has none, so the two lookups below have
            // a view to search.
            tab.setCustomView(R.layout.tab_layout_dynamic_text);
        }
        TextView tabTxtView = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        View tabView = tab.getCustomView().findViewById(org.dsq.library.R.id.tab_line);

        if (selected) {
            tabView.setVisibility(View.VISIBLE);
            tabTxtView.setTextColor(Color.parseColor("#FFFF5355"));
        } else {
            tabView.setVisibility(View.INVISIBLE);
            // Only the unselected branch clears the text background; the selected branch leaves
            // whatever background is already there.
            tabTxtView.setBackgroundResource(0);
            tabTxtView.setTextColor(Color.parseColor("#99FFFFFF"));
        }
    }

}
