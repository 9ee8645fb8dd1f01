/*
 * Builds the results page for the keyword in the "txt" extra: a post list (HomePageChildFragment
 * given type 3 and the word) and a SearchPicFragment, shown in a pager with custom tab views.
 * fragments and classifies are filled in step, so the title at index i belongs to the page at
 * index i. A search made here saves the word, reloads the post page directly and tells the picture
 * page through an EventBus SearchEvent. ResultTabSelectedListener is given this activity to handle
 * tab changes.
 */
package com.miveza.mh.ui.home.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidjks.hl.d1752162315668234515.R;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.bean.HomeClassifyBean;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.ActivitySearchVideoResultOtherBinding;
import com.miveza.mh.ui.community.fragment.HomePageChildFragment;

import java.util.ArrayList;
import java.util.List;

import org.dsq.library.keyboarddismisser.DismissingUtils;
import org.greenrobot.eventbus.EventBus;

import app.main.common.event.SearchEvent;
import app.search.ui.ResultTabSelectedListener;

/**
 * Results of a search of the other content: posts and picture sets, one tab each. A new search
 * made here reloads both pages.
 */
public class SearchOtherResultActivity extends BaseActivity<ActivitySearchVideoResultOtherBinding> {

    /**
     * Kept parallel with classifies: the pager reads pages from here and the tab loop reads titles
     * from there, using the same index.
     */
    public List<LazyFragment> fragments = new ArrayList<>();
    public List<HomeClassifyBean> classifies = new ArrayList<>();
    public String keyword;
    /**
     * Kept apart from fragments so that search() can set the post page's word and page fields
     * directly.
     */
    public HomePageChildFragment posts;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_video_result_other;
    }

    @Override
    public void initView() {
        // Null if the extra is missing; the value is still passed on to both pages and shown in
        // the box.
        keyword = getIntent().getStringExtra("txt");
        binding.edSearch.setText(keyword);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        Bundle args = new Bundle();
        args.putInt("type", 3);
        args.putString("searchWord", keyword);
        posts = new HomePageChildFragment();
        posts.setArguments(args);
        classifies.add(new HomeClassifyBean("帖子"));
        fragments.add(posts);
        classifies.add(new HomeClassifyBean("图集"));
        fragments.add(SearchPicFragment.newInstance(keyword));
        // getItem returns the instances already made in fragments rather than new ones, and with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed state.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The limit equals the page count (2), so neither page is torn down while the other is
        // shown, and the picture page stays registered for SearchEvent while the posts tab is
        // open.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager creates one tab per pager page, so getTabAt(i) exists for each title
        // in the loop below.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < classifies.size(); i++) {
            View tab = View.inflate(this, R.layout.tab_layout_home_text, null);
            TextView tvTitle = tab.findViewById(org.dsq.library.R.id.tv_title);
            tvTitle.setText(classifies.get(i).getClassifyTitle());
            binding.tabLayout.getTabAt(i).setCustomView(tab);
            // Only the first tab starts styled as selected, matching the pager's first page.
            updateTab(binding.tabLayout.getTabAt(i), i == 0);
        }
        binding.tabLayout.addOnTabSelectedListener(new ResultTabSelectedListener(this));
    }

    /** An empty box is refused; else the word is saved to history and the pages search it. */
    public void search() {
        String s = binding.edSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(s)) {
            // Saved into the same history that SearchOtherActivity reloads when the user goes back
            // to it.
            SpUtils.getInstance().setOtherHistory(s);
            DismissingUtils.hideKeyboard(this);
            keyword = s;
            // the post list takes no SearchEvent: it is given the word and reloads
            posts.searchWord = s;
            // The word and page are set first, so if the post page has no view yet it keeps the
            // new word without loading.
            posts.page = 1;
            // Loads only when the post page's binding exists; otherwise it keeps just the new word
            // and page.
            if (posts.binding != null) posts.loadData();
            // Goes to every registered subscriber, including SearchPicFragment, which takes the
            // new keyword and reloads from page 1 if its view is ready.
            EventBus.getDefault().post(new SearchEvent(s));
        } else {
            ToastUtils.getInstance().showSigh("搜索不能为空");
        }
    }

    /** Styles a tab as selected (underline, bold, 0xff333333) or not (plain, 0xff666666). */
    public void updateTab(TabLayout.Tab tab, boolean selected) {
        // Relies on the custom view set in initView, which holds both tv_title and tab_line.
        TextView tvTitle = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        View tabLine = tab.getCustomView().findViewById(org.dsq.library.R.id.tab_line);
        // INVISIBLE rather than GONE keeps the line's space, so the tab's height does not change
        // when it is selected.
        tabLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        tvTitle.setTextColor(selected ? 0xff333333 : 0xff666666);
        tvTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
