/*
 * Shows the welfare screen as a tab strip over a pager, with one child page per classify entry,
 * and runs the activity pop-up dialogs. initViews builds the tabs from the classify list in
 * SpUtils, or starts a network request for it when that list is empty, and always sends the
 * permanent-address request. setupTabs turns each entry into a page fragment, gives each tab a
 * custom title view, and keeps the look of the selected tab current through updateTabStyle.
 * loadActivities splits the fetched activities into groups, and each AdRetryEvent then shows the
 * next group, using the fields that both methods share.
 */
package com.miveza.mh.ui.feature;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.ActivityBean;
import com.lorretec.lv.base.bean.HomeClassifyBean;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.model.VersionUpdateModel;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import app.common.util.text.StringHelper;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.databinding.FragmentWelfareBinding;
import com.miveza.mh.dialog.DialogPopAd;
import com.miveza.mh.event.AdRetryEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelfareFragment extends LazyFragment<FragmentWelfareBinding> {

    /**
     * Request tag handed to the classify-list callback.
     */
    public String classifyTag = "classifyList";

    public static final int startIndex = 0;

    public MyAdapter pagerAdapter;

    /**
     * Pages and the entries they came from, held at the same index; the adapter reads both lists.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<HomeClassifyBean> classifyBeans;
    public List<HomeClassifyBean> classifies = new ArrayList<>();

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolBar).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy, so onAdRetryEvent only runs between those
        // two calls.
        EventBus.getDefault().register(this);
        List<HomeClassifyBean> classifyList = SpUtils.getInstance().getClassify();
        // A non-empty stored list builds the tabs at once, and no classify request is sent. A null
        // or empty list falls through to the network check.
        if (classifyList != null && classifyList.size() > 0) {
            setupTabs(classifyList);
        } else if (!NetUtil.isNetworkAvailable()) {
            ToastUtils.getInstance().showWeak("网络异常");
        } else {
            String url = StringHelper.buildUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/welfare/classifyList");
            HttpCallback callback = new ClassifyListCallback(this, this.classifyTag);
            new GetRequest<>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
        }

        // Sent on every initViews, whichever branch was taken above.
        String url2 = StringHelper.buildUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/sys/getPermanentAddress");
        HttpCallback callback2 = new PermanentAddressCallback(this, "getPermanentAddress");
        new GetRequest<>(url2).tag(callback2.getTag()).cacheKey(url2).cacheMode(CacheMode.NO_CACHE).execute(callback2);
    }




    public void setupTabs(List<HomeClassifyBean> data) {
        // Titles are later read from classifies by the loop index, so they only match data while
        // classifies started out empty.
        this.classifies.addAll(data);
        for (int i = startIndex; i < data.size(); i++) {
            // Type 1 gets the grid list page and any other type gets the channel page. Both get a
            // bundle with "type" 1 and the classify id.
            if (1 == data.get(i).getType()) {
                Bundle bundle = StringHelper.bundleOf("type", 1, "id", data.get(i).getClassifyId());
                WelfareSecondFragment fragment = new WelfareSecondFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } else {
                Bundle bundle = StringHelper.bundleOf("type", 1, "id", data.get(i).getClassifyId());
                WelfareChannelFragment fragment = new WelfareChannelFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }

        }

        // Child fragment manager, so the pages belong to this fragment. Only the visible page is
        // resumed.
        pagerAdapter = new MyAdapter(fragments, classifies, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page. The adapter supplies no page titles, so the loop below
        // puts the title into a custom view.
        binding.tabLayout.setupWithViewPager(binding.viewPager);//将TabLayout和ViewPager进行关联
        //设置每个Tab的标题
        for (int i = startIndex; i < data.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // Fails fast if the tab count is smaller than data.size().
            Objects.requireNonNull(tab);

            if (tab.getCustomView() == null) {
                View tabView = View.inflate(getContext(), R.layout.tab_layout_home_text, null);
                TextView tv = tabView.findViewById(org.dsq.library.R.id.tv_title);
                tv.setText(classifies.get(i).getClassifyTitle());
                tv.setVisibility(View.VISIBLE);
                tab.setCustomView(tabView);
            }
        }
        // Styled by hand because the listener is only added below, and setCurrentItem on the page
        // already shown fires no selection.
        updateTabStyle(binding.tabLayout.getTabAt(startIndex), true);

        binding.viewPager.setCurrentItem(startIndex);//设置当前显示标签页为第一页

        //设置Tab被选中或放弃选中的监听器
        TabLayout tabLayout = binding.tabLayout;
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@androidx.annotation.NonNull TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(@androidx.annotation.NonNull TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * Selected tabs show the underline and the accent colour. Unselected tabs hide the underline,
     * clear the title background and use white text with partial alpha. INVISIBLE rather than GONE
     * keeps the tab height the same in both states.
     */
    public void updateTabStyle(TabLayout.Tab tab, boolean visible) {
        if (tab.getCustomView() == null) // 如果没有设置自定义View, 就设置
        {
            // Fallback inflation so the findViewById calls below have a view to search.
            tab.setCustomView(R.layout.tab_layout_home_text);
        }

        TextView titleView = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        View tabLine = tab.getCustomView().findViewById(org.dsq.library.R.id.tab_line);
        if (visible) {
            tabLine.setVisibility(View.VISIBLE);
            titleView.setTextColor(0xFFFF5355);
        } else {
            tabLine.setVisibility(View.INVISIBLE);
            titleView.setBackgroundResource(0);
            titleView.setTextColor(0x99FFFFFF);
        }
    }

    /**
     * Shared by loadActivities and onAdRetryEvent. adGroups holds one list per dialog, adCount is
     * the number of groups, and adIndex is the next group to show.
     */
    public List<ActivityBean.ActListData> actList;
    public List<List<ActivityBean.ActListData>> adGroups;
    public int adCount;
    public int adIndex;

    /**
     * Reuses the prebuilt fragment list instead of creating pages on demand.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> fragments;
        public List<HomeClassifyBean> classifies;

        public MyAdapter(List<Fragment> fragments, List<HomeClassifyBean> data, FragmentManager fm, int behavior) {
            super(fm, behavior);
            this.fragments = fragments;
            this.classifies = data;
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
         * Neither overload calls super. The adapter therefore never removes or saves a page
         * fragment, and pages stay in the fragment manager once created.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdRetryEvent(AdRetryEvent event) {
        // Each event shows one group and advances adIndex, so events after the last group do
        // nothing. For example, with 3 groups the fourth event finds adIndex == adCount.
        if (adIndex != adCount) {
            Dialog dialog = new DialogPopAd(getActivity(), adGroups.get(adIndex));
            adIndex++;
            dialog.setOnDismissListener(AdDialogDismissListener.INSTANCE);
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches the activity list, splits it into dialog groups, stores the list in SpUtils and
     * posts an AdRetryEvent to show the first group once the start's ad pop-up step is over.
     */
    public void loadActivities() {
        String url = StringHelper.buildUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/activity/indexActs");
        HttpCallback<BaseRes<ActivityBean>> callback = new HttpCallback<BaseRes<ActivityBean>>("getHomeActivityInto") {
            @Override
            public void onLvSuccess(BaseRes<ActivityBean> baseRes) {
                if (baseRes.getCode() == 200 && baseRes.getData().getActList() != null
                        && baseRes.getData().getActList().size() > 0) {
                    actList = baseRes.getData().getActList();
                    // split the activities into groups of three per dialog
                    List<List<ActivityBean.ActListData>> groups = new ArrayList<>();
                    int end;
                    // With 7 activities the ranges are [0,3), [3,6) and [6,7), giving 3 groups.
                    // Math.min caps the last range. Each subList is copied into its own ArrayList.
                    for (int start = 0; start < actList.size(); start = end) {
                        end = start + 3;
                        int last = Math.min(end, actList.size());
                        groups.add(new ArrayList<>(actList.subList(start, last)));
                    }
                    adGroups = groups;

                    adCount = groups.size();
                    SpUtils.getInstance().setAdList(actList);
                    // Reset before posting, so the event shows group 0. Before the start's ad pop-up
                    // step is over, its showNextPopup posts the event instead.
                    adIndex = 0;
                    // requireActivity throws if the fragment is no longer attached when this
                    // response arrives.
                    if (new ViewModelProvider(requireActivity()).get(VersionUpdateModel.class).popupsReady)
                        EventBus.getDefault().post(new AdRetryEvent());
                }
            }
        };
        new GetRequest<BaseRes<ActivityBean>>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }




}
