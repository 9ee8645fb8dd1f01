/*
 * Builds a discovery page with a search entry, a release button, a banner, a five-column staggered
 * grid served by DynamicAdAdapter, and four text tabs over a ViewPager of four DynamicPostFragment
 * pages. Tab text views and pager positions share one index: onClick moves the pager and calls
 * highlightTab with the same position, and the page-change listener receives this fragment.
 * tabViews must be filled before the first onClick, since highlightTab walks that array. When the
 * view is destroyed, OkHttp calls tagged "adverList" are cancelled.
 */
package com.miveza.mh.ui.dynamic.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lzy.okgo.OkGo;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.ResourcesUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.databinding.FragmentDynamicRecBinding;
import com.miveza.mh.ui.dynamic.adapter.DynamicAdAdapter;
import com.miveza.mh.utils.SetBannerUtils;

import app.dynamic.fragment.click.RecAdItemClickListener;
import app.dynamic.fragment.click.RecPageChangeListener;
import app.dynamic.fragment.click.ReleaseCallback;
import app.dynamic.fragment.click.ReleaseDialogClickListener;
import app.dynamic.fragment.click.SearchClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class DynamicRecFragment extends LazyFragment<FragmentDynamicRecBinding> implements View.OnClickListener {
    public DynamicAdAdapter adapter;
    /**
     * The four tab text views in pager order; index i here is page i in pages.
     */
    public TextView[] tabViews;
    public List<Fragment> pages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_rec;
    }

    @Override
    public void initViews() {
        binding.searchLayout.setOnClickListener(new SearchClickListener(this));

        binding.releaseTextView.setOnClickListener(new ReleaseDialogClickListener(this));

        SetBannerUtils.setBanner01(getActivity(), AdUtils.getInstance().getAdSort("VERTICAL_SLIDE_BANNER"), binding.bannerView, 0);

        RecyclerView recyclerView = binding.adRecyclerView;
        // Five spans laid out top to bottom, each column as tall as its items make it.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new DynamicAdAdapter();
        binding.adRecyclerView.setAdapter(adapter);
        adapter.itemClickListener = new RecAdItemClickListener(this);

        binding.tabTxtView01.setOnClickListener(this);
        binding.tabTxtView02.setOnClickListener(this);
        binding.tabTxtView03.setOnClickListener(this);
        binding.tabTxtView04.setOnClickListener(this);

        tabViews = new TextView[]{binding.tabTxtView01, binding.tabTxtView02,
            binding.tabTxtView03, binding.tabTxtView04};

        // Types 1–4 use the type-only request in DynamicPostFragment. A recreated view starts
        // from no pages, so there stay four.
        pages.clear();
        pages.add(DynamicPostFragment.newInstanceByType(1));
        pages.add(DynamicPostFragment.newInstanceByType(2));
        pages.add(DynamicPostFragment.newInstanceByType(3));
        pages.add(DynamicPostFragment.newInstanceByType(4));
        // The adapter keeps this same list object, so pages must not change after this point
        // without the adapter being told.
        FragmentAdapter pagerAdapter = new FragmentAdapter(pages, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, null);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page instantiated at once; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible one is resumed.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setCurrentItem(0);
        // Calling the click handler directly applies the first tab's highlight, which setting the
        // pager alone does not do; it must come after tabViews is assigned.
        onClick(binding.tabTxtView01);

        binding.viewPager.addOnPageChangeListener(new RecPageChangeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        SpUtils.getInstance().getUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Each id maps to a page by position, from the first tab at page 0 to the fourth at page
        // 3; views with other ids do nothing.
        if (R.id.tabTxtView01 == v.getId()) {
            binding.viewPager.setCurrentItem(0);
            highlightTab(0);
        }
        if (R.id.tabTxtView02 == v.getId()) {
            binding.viewPager.setCurrentItem(1);
            highlightTab(1);
        }
        if (R.id.tabTxtView03 == v.getId()) {
            binding.viewPager.setCurrentItem(2);
            highlightTab(2);
        }
        if (R.id.tabTxtView04 == v.getId()) {
            binding.viewPager.setCurrentItem(3);
            highlightTab(3);
        }
    }

    public class FragmentAdapter extends FragmentStatePagerAdapter {
        /*ViewPager实现左右滑动 */
        public List<Fragment> pages;

        /**
         * @param list_fragment 传递的增加Fragment可以滑动显示的界面
         */
        public FragmentAdapter(List<Fragment> list_fragment, FragmentManager fm, int behavior, ReleaseCallback releaseCallback) {//初始化的参数是ArrayList集合保存的Fragment
            super(fm, behavior);
            this.pages = list_fragment;
        }

        @Override
        public Fragment getItem(int position) {//显示压入的ArrayList集合中的某个Fragment
            return pages.get(position);
        }

        @Override
        public int getCount() {//返回Fragment的个数
            return pages.size();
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
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // OkGo's shared OkHttpClient is read here, and the null check skips cancelling when there
        // is none.
        OkHttpClient okHttpClient = OkGo.getInstance().getOkHttpClient();
        if (null != okHttpClient) {
            // Queued calls are cancelled before they start, and the second loop stops calls
            // already in flight; matching uses equals on the request tag, so only tags equal to
            // that string count.
            for (Call call : okHttpClient.dispatcher().queuedCalls()) {
                if ("adverList".equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : okHttpClient.dispatcher().runningCalls()) {
                if ("adverList".equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    public void highlightTab(int position) {
        // Every tab is restyled on each call, so one shows the selected drawable and colour when
        // position is 0 to 3; any other position leaves all four unselected.
        for (int i = 0; i < tabViews.length; i++) {
            if (position == i) {
                tabViews[i].setBackground(ResourcesUtils.getDrawable(R.drawable.bg_ff5355_4));
                tabViews[i].setTextColor(Color.parseColor("#ffffff"));
            } else {
                tabViews[i].setBackground(ResourcesUtils.getDrawable(R.drawable.bg_292929_4));
                tabViews[i].setTextColor(Color.parseColor("#8a8a8a"));
            }
        }
    }

}
