/*
 * Lazily shown home tab with a top banner and a two-column staggered video list for one category.
 * The list is paged by pull-to-refresh and load-more. The page and categoryId fields together pick
 * each request's URL. Refresh sets page to 1 and load-more raises it, and each callback drops
 * replies whose page no longer matches. The fragment registers with EventBus in initView and
 * unregisters in onDestroy. A failed later page steps page back so the same page is asked for next
 * time.
 */
package com.miveza.mh.ui.feature;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.TimeUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentHomeNewBinding;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.utils.SetBannerUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.miveza.mh.event.RefreshEvent;
import app.feature.HomeNewItemClickListener;
import app.feature.HomeNewRetryListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页视频列表
 */
public class HomeNewFragment extends LazyFragment<FragmentHomeNewBinding> implements OnLoadMoreListener, OnRefreshListener {


    /**
     * categoryId stays 0 when no arguments carry an "id".
     */
    public int page, categoryId;
    public StaggerVideoAdapter videoAdapter;
    /**
     * Ads of sort BANNER, read once when the view is set up.
     */
    public List<AdInfoBean> bannerAds;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void initView() {
        page = 1;
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        bannerAds = AdUtils.getInstance().getAdSort("BANNER");
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.statusLayout.setOnRetryListener(new HomeNewRetryListener(this));
        //视频列表
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Horizontal padding is 11dp on each side of the video grid.
        binding.recyclerView.setPadding(UiUtils.dp2px(11), 0, UiUtils.dp2px(11), 0);
        //顶部轮播
        binding.banner.setIndicator(binding.indicator, false);
        // The banner takes the INDEXBANNER ads, a different sort from bannerAds above.
        SetBannerUtils.setBanner(getActivity(), AdUtils.getInstance().getAdSort("INDEXBANNER"), binding.banner,3);
        videoAdapter = new StaggerVideoAdapter();
        videoAdapter.onItemClickListener = new HomeNewItemClickListener(this);
        binding.recyclerView.setAdapter(videoAdapter);
        // First load, with page already set to 1.
        loadVideos();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Bundle.getInt returns 0 when "id" is absent. The value has to be in place before
        // loadVideos builds its URL.
        if (args != null) {
            categoryId = args.getInt("id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取视频列表
     */
    public void loadVideos() {
        // Only the first page clears the old rows, checks the network and shows loading.
        if (page == 1) {
            if (videoAdapter != null) {
                List dataList = videoAdapter.dataList;
                if (dataList != null && dataList.size() > 0) videoAdapter.clear();
            }
            // With no network the request is skipped. The refresh is ended here so the pull
            // animation does not keep spinning.
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                binding.refreshLayout.finishRefresh();
                return;
            }
            binding.statusLayout.showLoading();
        }
        // Both the page and the category go into the URL, so a different category gives a
        // different list.
        String url = ApiUrls.ApiHost.INSTANCE.getLoadVideosUrl(page, categoryId);
        // Captured so the callback can tell whether page changed while the request was in flight.
        final int requestPage = page;
        HttpCallback<BaseRes<HomeOtherBean>> callback = new HttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // Ignores responses that arrive after the view is gone or a refresh.
                if (binding == null || requestPage != page) return;
                // One callback serves both refresh and load-more, so both animations are ended.
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() == 200) {
                    if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                        if (page == 1) {
                            // The header line shows today's time plus the total count the server
                            // reports. It is set only on the first page.
                            binding.tvUpdateInfo.setText(TimeUtils.todayTime() + "已更新" + res.getData().getTotal() + "部");
                            videoAdapter.setData(res.getData().getData());
                            // Clearing the no-more flag lets load-more work again after an earlier
                            // end of list.
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            videoAdapter.addData(res.getData().getData());
                        }
                    } else {
                        // An empty first page shows the empty view. Unlike HomeActivityActivity,
                        // it also ends the refresh layout with no more data.
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // An empty later page means the list has ended.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A failed first page shows the error view and stops further load-more.
                    if (page == 1) {
                        binding.statusLayout.showError();
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        ToastUtils.getInstance().showWeak(res.getMsg());
                        // Example: the load-more for page 4 fails, so page returns to 3 and the
                        // next load-more asks for page 4 again.
                        page--;
                    }
                }
            }
        };
        new GetRequest<BaseRes<HomeOtherBean>>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(RefreshEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from the first page, which clears the list.
        page = 1;
        loadVideos();
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raise the page before loading so the request asks for the next page.
        page++;
        loadVideos();
    }
}
