/*
 * Reads the type from its arguments when the view is set up, builds one child page for each sort
 * title, and shows the pages in a ViewPager bound to a tab layout. Instances should come from
 * newInstance, because initView reads "type" straight from the arguments.
 */
package com.miveza.mh.ui.feature;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.ui.LazyFragment;
import com.miveza.mh.databinding.FragmentSelectedBinding;

import java.util.ArrayList;
import java.util.List;

import app.common.util.text.StringHelper;

/**
 * 精选: the videos of one type (a dark-web tab), in three sort orders, each a SelectedChildFragment
 * page (sort types 1 to 3) under a tab.
 */
public class SelectedFragment extends LazyFragment<FragmentSelectedBinding> {
    /**
     * Title index i goes with sort type i + 1, so "最新" is sort 1 and "最多收藏" is sort 3. Adding a
     * title adds a page and the next sort type.
     */
    public static final String[] SORT_TITLES = {"最新", "最热", "最多收藏"};
    public int type;
    public List<Fragment> fragments = new ArrayList<>();

    public static SelectedFragment newInstance(int type) {
        SelectedFragment fragment = new SelectedFragment();
        fragment.setArguments(StringHelper.bundleWithInt("type", type));
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_selected;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type");
        // The loop runs from 1 up to the number of titles, so the page count and the sort numbers
        // follow SORT_TITLES.
        for (int sortType = 1; sortType <= SORT_TITLES.length; sortType++) {
            fragments.add(SelectedChildFragment.newInstance(type, sortType));
        }
        // With this behaviour only the visible page reaches resumed; the other pages stop at
        // started. This is what a lazy child's loading would key on.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The pages come from the prebuilt list, so the pager returns the same instances
                // for each position.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return SORT_TITLES[position];
            }
        });
        // The limit equals the page count (3), so no page is torn down while the user swipes
        // between them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // Binding the tab layout after the adapter is set makes the tabs take their labels from
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
