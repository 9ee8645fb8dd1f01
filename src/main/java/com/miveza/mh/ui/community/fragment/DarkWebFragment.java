/*
 * Builds a screen with a title bar, a rotating ad banner, a four-column staggered ad grid, a VIP
 * view, and four coloured tabs over a ViewPager of four SelectedFragment pages created with
 * arguments 1 to 4. initView wires the click listeners, sets up the grid and pager, and requests
 * the copywriting text with its own callback. onClick maps a tab text id to a page index, moves
 * the pager and restyles the tabs through updateTabs. onResume reads the stored user info each
 * time the screen comes back and shows the VIP view only when vipType is 0 or less. onDestroyView
 * cancels any OkHttp call tagged "adverList", whether queued or running.
 */
package com.miveza.mh.ui.community.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.ResourcesUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.databinding.FragmentDarkWebBinding;
import com.miveza.mh.ui.community.adapter.DarkWebAdAdapter;
import com.miveza.mh.ui.feature.SelectedFragment;
import com.miveza.mh.utils.SetBannerUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.main.core.ui.community.listener.DarkWebActionClickListener;
import app.main.core.ui.community.listener.DarkWebAdClickListener;
import app.main.core.ui.community.listener.DarkWebCopywritingCallback;
import app.main.core.ui.community.listener.DarkWebEmptyClickListener;
import app.main.core.ui.community.listener.DarkWebOptionClickListener;
import app.main.core.ui.community.listener.DarkWebPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import com.lzy.okgo.OkGo;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public class DarkWebFragment extends LazyFragment<FragmentDarkWebBinding> implements View.OnClickListener {

    /**
     * Index of the page shown first.
     */
    public static final int defaultTab = 0;
    public DarkWebAdAdapter adapter;
    /**
     * Reloaded from storage on every onResume.
     */
    public UserInfo userInfo;

    /**
     * The pager adapter holds this same list, so it must contain all four pages before the adapter
     * is set.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Lets ImmersionBar fit the title bar below the status bar.
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dark_web;
    }

    @Override
    public void initView() {
        binding.optionView.setOnClickListener(new DarkWebOptionClickListener(this));
        // A shared listener instance, not tied to this fragment.
        binding.vipView.setOnClickListener(DarkWebEmptyClickListener.INSTANCE);

        binding.actionView.setOnClickListener(new DarkWebActionClickListener(this));
        // 轮播广告
        SetBannerUtils.setBanner01(getActivity(), AdUtils.getInstance().getAdSort("VERTICAL_SLIDE_BANNER"), binding.bannerContainer, 0);
        // 设置瀑布流
        RecyclerView recyclerView = binding.recyclerView;
        // Four columns laid out vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new DarkWebAdAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new DarkWebAdClickListener(this);

        // TAB
        binding.tabView01.setOnClickListener(this);
        binding.tabView02.setOnClickListener(this);
        binding.tabView03.setOnClickListener(this);
        binding.tabView04.setOnClickListener(this);
        // TAB PAGE
        fragments.add(SelectedFragment.newInstance(1));
        fragments.add(SelectedFragment.newInstance(2));
        fragments.add(SelectedFragment.newInstance(3));
        fragments.add(SelectedFragment.newInstance(4));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed and the
        // others stay started.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragments, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count, 4, so every page stays attached once created.
        binding.viewPager.setOffscreenPageLimit(fragments.size());  //缓存页面
        // Set before the page-change listener is added, so that listener does not see this first
        // selection.
        binding.viewPager.setCurrentItem(defaultTab);
        //选中第一个标签
        onClick(binding.tabView01);
        // Added last, so only later page changes reach it.
        binding.viewPager.addOnPageChangeListener(new DarkWebPageChangeListener(this));

        // 获取文案
        String url = ApiUrls.ApiHost.baseUrl + "/api/user/getCopywriting";
        // The tag "getGroupAndDomain" is reused as the request tag.
        HttpCallback callback = new DarkWebCopywritingCallback(this, "getGroupAndDomain");
        new GetRequest<>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    @Override
    public void onClick(View v) {
        // Each id check is separate, and a view whose id matches none of the four tab text ids
        // changes nothing.
        if (R.id.tabTxtView01 == v.getId()) {
            binding.viewPager.setCurrentItem(0);
            updateTabs(0);
        }
        if (R.id.tabTxtView02 == v.getId()) {
            binding.viewPager.setCurrentItem(1);
            updateTabs(1);
        }
        if (R.id.tabTxtView03 == v.getId()) {
            binding.viewPager.setCurrentItem(2);
            updateTabs(2);
        }
        if (R.id.tabTxtView04 == v.getId()) {
            binding.viewPager.setCurrentItem(3);
            updateTabs(3);
        }
    }

    //修改标签的背景和文字颜色
    public void updateTabs(int position) {
        //初始化标签
        binding.tabView01.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_tab_green_4));
        binding.tabView02.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_tab_blue_4));
        binding.tabView03.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_tab_pink_4));
        binding.tabView04.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_tab_red_4));
        binding.tabView01.setTextColor(ResourcesUtils.getColor(com.just.agentweb.R.color.white));
        binding.tabView02.setTextColor(ResourcesUtils.getColor(com.just.agentweb.R.color.white));
        binding.tabView03.setTextColor(ResourcesUtils.getColor(com.just.agentweb.R.color.white));
        binding.tabView04.setTextColor(ResourcesUtils.getColor(com.just.agentweb.R.color.white));

        // All four tabs are first reset to their own colour with white text. Then only the tab at
        // position gets a white background and red text. A position outside 0–3 leaves every tab
        // unselected.
        if (position == 0) {
            binding.tabView01.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_white_4));
            binding.tabView01.setTextColor(ResourcesUtils.getColor(org.dsq.library.R.color.color_red));
        } else if (position == 1) {
            binding.tabView02.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_white_4));
            binding.tabView02.setTextColor(ResourcesUtils.getColor(org.dsq.library.R.color.color_red));
        } else if (position == 2) {
            binding.tabView03.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_white_4));
            binding.tabView03.setTextColor(ResourcesUtils.getColor(org.dsq.library.R.color.color_red));
        } else if (position == 3) {
            binding.tabView04.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_white_4));
            binding.tabView04.setTextColor(ResourcesUtils.getColor(org.dsq.library.R.color.color_red));
        }
    }

    /**
     * Serves pages straight from the given list. Both destroyItem overrides are empty, so the base
     * class never removes a page or saves its state when the page leaves range.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragments;
        public FragmentAdapter(List<Fragment> fragments, FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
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

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        }
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base class.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 取消轮播广告请求
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // Both the queued and the running lists are scanned, because a banner request may be
        // waiting or already in flight. Only calls whose tag equals "adverList" are cancelled.
        if (client != null) {
            for (Call call : client.dispatcher().queuedCalls()) {
                if ("adverList".equals(call.request().tag()))
                    call.cancel();
            }
            for (Call call : client.dispatcher().runningCalls()) {
                if ("adverList".equals(call.request().tag()))
                    call.cancel();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userInfo = SpUtils.getInstance().getUserInfo();
        // A vipType above 0 hides the VIP view. 0 or below shows it.
        if (userInfo.getVipType() > 0)
            binding.vipView.setVisibility(View.GONE);
        else
            binding.vipView.setVisibility(View.VISIBLE);
    }
}
