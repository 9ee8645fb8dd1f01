/*
 * Shows results for the keyword from the "txt" extra in a tabbed ViewPager and lets the user
 * search again from the same screen. initView builds one page and one custom tab title for each
 * HomeClassifyBean in classifies. Here that is a single video tab backed by
 * SelectedChildFragment.newInstanceWithSearch(4, keyword). A new search does not rebuild the
 * pages. It saves the query to history and posts a SearchEvent on the default EventBus. updateTab
 * styles one tab as selected or unselected.
 */
package com.miveza.mh.ui.home.search;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.HomeClassifyBean;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.databinding.ActivitySearchVideoResultOtherBinding;
import com.miveza.mh.ui.feature.SelectedChildFragment;
import com.gyf.immersionbar.ImmersionBar;

import app.main.common.event.SearchEvent;
import app.search.ui.VideoResultTabSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.dsq.library.keyboarddismisser.DismissingUtils;
import org.greenrobot.eventbus.EventBus;

public class SearchOtherVideoResultActivity extends BaseActivity<ActivitySearchVideoResultOtherBinding> implements View.OnClickListener {

    /**
     * fragments and classifies are parallel lists: index i gives both the page and its tab title.
     * MyAdapter holds these same list objects.
     */
    public List<LazyFragment> fragments = new ArrayList<>();
    public List<HomeClassifyBean> classifies = new ArrayList<>();
    public MyAdapter adapter;
    public String keyword;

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
        keyword = getIntent().getStringExtra("txt");
        binding.edSearch.setText(keyword);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = binding.edSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(s)) {
                        SpUtils.getInstance().setOtherHistory(s);
                        DismissingUtils.hideKeyboard(SearchOtherVideoResultActivity.this);
                        // This screen does not open a new activity for a new query. It broadcasts
                        // the query, and the event carries the trimmed text.
                        EventBus.getDefault().post(new SearchEvent(s));
                    } else {
                        ToastUtils.getInstance().showSigh("搜索不能为空");
                    }
                    return true;
                }
                return false;
            }
        });
        binding.tvSearch.setOnClickListener(this);
        List<HomeClassifyBean> list = new ArrayList<>();
        list.add(new HomeClassifyBean("视频"));
        classifies.addAll(list);
        // Each classify entry gets one fragment, so with the single entry above there is exactly
        // one page.
        for (int i = 0; i < list.size(); i++) {
            fragments.add(SelectedChildFragment.newInstanceWithSearch(4, keyword));
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the RESUMED
        // state, and the other pages stop at STARTED.
        adapter = new MyAdapter(fragments, classifies, getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page. MyAdapter does not override
        // getPageTitle, so these tabs have no text until the custom views below supply the titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < list.size(); i++) {
            // requireNonNull depends on the tab count equaling list.size(). That holds because the
            // adapter has one page per entry.
            if (Objects.requireNonNull(binding.tabLayout.getTabAt(i)).getCustomView() == null) {
                TabLayout.Tab current = Objects.requireNonNull(binding.tabLayout.getTabAt(i));
                View tab = View.inflate(this, R.layout.tab_layout_home_text, null);
                TextView tvTitle = tab.findViewById(org.dsq.library.R.id.tv_title);
                tvTitle.setText(classifies.get(i).getClassifyTitle());
                tvTitle.setVisibility(View.VISIBLE);
                current.setCustomView(tab);
            }
        }
        // Tab 0 is styled as selected by hand. It exists only because list is non-empty.
        updateTab(binding.tabLayout.getTabAt(0), true);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.addOnTabSelectedListener(new VideoResultTabSelectedListener(this));
    }

    public void updateTab(TabLayout.Tab tab, boolean selected) {
        // Tabs without a custom view get the same layout used in initView. The layout must contain
        // both tv_title and tab_line, or the lookups below return null.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_layout_home_text);
        }
        TextView tvTitle = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        View tabLine = tab.getCustomView().findViewById(org.dsq.library.R.id.tab_line);
        if (selected) {
            tabLine.setVisibility(View.VISIBLE);
            // The colours are opaque ARGB values, a darker grey for the selected tab and a lighter
            // grey otherwise.
            tvTitle.setTextColor(0xff333333);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tabLine.setVisibility(View.INVISIBLE);
            tvTitle.setBackgroundResource(0);
            tvTitle.setTextColor(0xff666666);
            tvTitle.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onClick(View v) {
        // Both branches match on the clicked view's id. A valid search posts a SearchEvent here,
        // as the editor action does.
        if (v.getId() == R.id.tv_search) {
            String s = binding.edSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                SpUtils.getInstance().setOtherHistory(s);
                DismissingUtils.hideKeyboard(this);
                EventBus.getDefault().post(new SearchEvent(s));
            } else {
                ToastUtils.getInstance().showSigh("搜索不能为空");
            }
        } else if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class MyAdapter extends FragmentStatePagerAdapter {
        /**
         * These fields point to the activity's own lists, so page count and order follow any
         * change made to them.
         */
        public List<LazyFragment> fragments;
        public List<HomeClassifyBean> classifies;

        public MyAdapter(List<LazyFragment> fragments, List<HomeClassifyBean> classifies, FragmentManager mgr, int behavior) {
            super(mgr, behavior);
            this.fragments = fragments;
            this.classifies = classifies;
        }

        @Override
        public Fragment getItem(int position) {
            // The page is the stored fragment instance, not a new one. Each position therefore
            // always maps to the fragment built in initView.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // Pages are kept; nothing is destroyed
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
