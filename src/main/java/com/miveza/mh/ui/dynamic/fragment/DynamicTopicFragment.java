/*
 * Builds a topic screen with a banner, an announcement line and four tab labels that switch a
 * ViewPager between four post lists for the same topic. The topic travels in the arguments bundle
 * and is copied into the topic field by setArguments, so it is set before lazyLoad builds the
 * pages. lazyLoad fills tabViews, pages and the adapter, so it has to run before onClick or
 * selectTab can be used. The TopicPageChangeListener receives this fragment. onDestroyView cancels
 * any OkGo calls tagged "adverList".
 */
package com.miveza.mh.ui.dynamic.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lzy.okgo.OkGo;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.ResourcesUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.databinding.FragmentDynamicTopicBinding;
import com.miveza.mh.utils.SetBannerUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import app.dynamic.fragment.click.AnnouncementCallback;
import app.dynamic.fragment.click.TopicPageChangeListener;
import app.dynamic.fragment.click.TopicTextRunnable;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class DynamicTopicFragment extends LazyFragment<FragmentDynamicTopicBinding> implements View.OnClickListener {

    /**
     * Appended to in lazyLoad and never cleared here; FragmentAdapter holds this same list object
     * and reads it for getItem and getCount.
     */
    public List<Fragment> pages = new ArrayList<>();
    public String topic;
    /**
     * Null until lazyLoad runs, and selectTab indexes it, so tab styling only works after that.
     * Index i matches ViewPager position i.
     */
    public TextView[] tabViews;

    /**
     * setArguments below already copies the topic from the bundle, so reading it again afterwards
     * yields the same value.
     */
    public static DynamicTopicFragment newInstance(String topic) {
        Bundle bundle = new Bundle();
        bundle.putString("topic", topic);
        DynamicTopicFragment fragment = new DynamicTopicFragment();
        fragment.setArguments(bundle);
        fragment.topic = bundle.getString("topic");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_topic;
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            topic = bundle.getString("topic");
        }
    }

    @Override
    public void lazyLoad() {
        SetBannerUtils.setBanner01(getActivity(), AdUtils.getInstance().getAdSort("VERTICAL_SLIDE_BANNER"), binding.bannerView, 0);


        // A non-empty stored notice is used directly; post queues the runnable on the view's
        // message queue, so it runs on the UI thread after the current work.
        String notice = SpUtils.getInstance().getString("index_location", "");
        if (!TextUtils.isEmpty(notice)) {
            binding.adTextView.post(new TopicTextRunnable(this, notice));
        } else {
            SpUtils.getInstance().put("index_location", "");
            // With no stored notice, the announcement list is fetched from the network (NO_CACHE),
            // tagged with the callback's own tag.
            String url = ApiUrls.ApiHost.INSTANCE.getMarqueeAnnListUrl();
            HttpCallback callback = new AnnouncementCallback(this, "marqueeAnnList");
            new GetRequest<>(url)
                    .tag(callback.getTag())
                    .cacheKey(url)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(callback);
        }
        binding.tabTxtView01.setOnClickListener(this);
        binding.tabTxtView02.setOnClickListener(this);
        binding.tabTxtView03.setOnClickListener(this);
        binding.tabTxtView04.setOnClickListener(this);
        // Order must match the page order added below, because selectTab and onClick map array
        // index to pager position.
        tabViews = new TextView[]{
                binding.tabTxtView01, binding.tabTxtView02, binding.tabTxtView03, binding.tabTxtView04
        };
        pages.add(DynamicPostFragment.newInstanceByTopic(5, topic));
        pages.add(DynamicPostFragment.newInstanceByTopic(6, topic));
        pages.add(DynamicPostFragment.newInstanceByTopic(7, topic));
        pages.add(DynamicPostFragment.newInstanceByTopic(8, topic));
        // Only the visible page reaches the resumed state. The listener argument is ignored by
        // the adapter.
        FragmentAdapter adapter = new FragmentAdapter(pages, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                null);
        binding.viewPager.setAdapter(adapter);
        // A limit of 4 keeps every page's view alive; together with the empty destroyItem
        // overrides, the pages are never torn down while switching tabs.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setCurrentItem(0);
        // Reuses the click path so the first tab is painted as selected.
        onClick(binding.tabTxtView01);

        // Added after the initial selection, so the setCurrentItem(0) calls above do not reach
        // this listener.
        binding.viewPager.addOnPageChangeListener(new TopicPageChangeListener(this));
    }

    @Override
    public void onClick(View view) {
        if (R.id.tabTxtView01 == view.getId()) {
            binding.viewPager.setCurrentItem(0);
            selectTab(0);
        }
        if (R.id.tabTxtView02 == view.getId()) {
            binding.viewPager.setCurrentItem(1);
            selectTab(1);
        }
        if (R.id.tabTxtView03 == view.getId()) {
            binding.viewPager.setCurrentItem(2);
            selectTab(2);
        }
        if (R.id.tabTxtView04 == view.getId()) {
            binding.viewPager.setCurrentItem(3);
            selectTab(3);
        }
    }

    /**
     * Inner adapter that serves the fragment's shared page list to the FragmentStatePagerAdapter.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> pages;

        public FragmentAdapter(List<Fragment> pages, FragmentManager fm, int behavior, TopicPageChangeListener listener) {
            super(fm, behavior);
            this.pages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are kept alive; nothing is destroyed here.
        }

        @Override
        public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
            // Pages are kept alive; nothing is destroyed here.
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
     * Highlights one tab and greys the rest; a position outside 0 to 3 greys all four.
     */
    public void selectTab(int position) {
        for (int i = 0; i < tabViews.length; i++) {
            if (i == position) {
                tabViews[i].setBackground(ResourcesUtils.getDrawable(R.drawable.bg_ff5355_4));
                tabViews[i].setTextColor(Color.parseColor("#ffffff"));
            } else {
                tabViews[i].setBackground(ResourcesUtils.getDrawable(R.drawable.bg_292929_4));
                tabViews[i].setTextColor(Color.parseColor("#8a8a8a"));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancel queued and running advert requests.
        OkHttpClient httpClient = OkGo.getInstance().getOkHttpClient();
        // Queued and running calls are scanned separately through the OkHttp dispatcher, and each
        // call whose request tag equals "adverList" is cancelled.
        if (null != httpClient) {
            for (Call call : httpClient.dispatcher().queuedCalls()) {
                if ("adverList".equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : httpClient.dispatcher().runningCalls()) {
                if ("adverList".equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }
}
