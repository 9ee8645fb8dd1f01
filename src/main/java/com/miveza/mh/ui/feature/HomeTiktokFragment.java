/*
 * Home short-video tab that shows a top banner, a five-column grid of hot bloggers and a
 * two-column staggered list of recommended videos. initView sends the blogger request and then the
 * video request without waiting on either. Refresh resets page and reloads both lists. Load-more
 * pages only the videos. The page field decides the video URL and whether a reply replaces or
 * appends rows, and the callback reads page at the time the reply arrives. The fragment registers
 * with EventBus in initView and unregisters in onDestroy.
 */
package com.miveza.mh.ui.feature;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.bean.BloggerListBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentHomeTiktokBinding;
import com.miveza.mh.ui.home.adapter.HomeBloggerAdapter;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.utils.SetBannerUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import app.common.util.text.StringHelper;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.miveza.mh.event.RefreshEvent;
import app.feature.HomeTiktokItemClickListener;
import app.feature.HomeTiktokRetryListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页抖音
 */
public class HomeTiktokFragment extends LazyFragment<FragmentHomeTiktokBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * One-based page of recommended videos. The value 1 means the video list is rebuilt.
     */
    public int page;
    public HomeBloggerAdapter bloggerAdapter;
    public StaggerVideoAdapter videoAdapter;
    public List<AdInfoBean> bannerAds;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tiktok;
    }

    @Override
    public void initView() {
        page = 1;
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // Ads of sort BANNER, read once when the view is set up.
        bannerAds = AdUtils.getInstance().getAdSort("BANNER");
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.statusLayout.setOnRetryListener(new HomeTiktokRetryListener(this));
        //视频列表
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Horizontal padding is 11dp on each side of the video grid.
        binding.recyclerView.setPadding(UiUtils.dp2px(11), 0, UiUtils.dp2px(11), 0);
        //顶部轮播
        binding.banner.setIndicator(binding.indicator, false);
        // The top banner uses the INDEXBANNER ads.
        SetBannerUtils.setBanner(getActivity(), AdUtils.getInstance().getAdSort("INDEXBANNER"), binding.banner, 3);
        videoAdapter = new StaggerVideoAdapter();
        binding.recyclerView.setAdapter(videoAdapter);
        videoAdapter.onItemClickListener = new HomeTiktokItemClickListener(this);
        //热门博主
        bloggerAdapter = new HomeBloggerAdapter();
        // The blogger grid gets narrower 6dp side padding and five columns per row.
        binding.bloggerRecyclerView.setPadding(UiUtils.dp2px(6), 0, UiUtils.dp2px(6), 0);
        binding.bloggerRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.bloggerRecyclerView.setAdapter(bloggerAdapter);
        // The "more" view opens the recommended-blogger screen.
        binding.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(RecommendBloggerActivity.class);
            }
        });
        // Both requests are sent at once, so their replies can arrive in either order. Each reply
        // updates only its own adapter.
        loadBloggers();
        loadVideos();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            args.getInt("id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取推荐短视频
     */
    public void loadVideos() {
        // Only the first page clears old rows, checks the network and shows loading.
        if (page == 1) {
            if (videoAdapter != null) {
                List dataList = videoAdapter.dataList;
                if (dataList != null && dataList.size() > 0) videoAdapter.clear();
            }
            // With no network only the no-network view is shown and no request is sent.
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        // Fixed page size of 20. The page is appended to the query.
        String url = StringHelper.buildUrlWithParam(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/short/video/getRecommend?pageSize=20&page=", page);
        HttpCallback<BaseRes<HomeOtherBean>> callback = new HttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // Only a destroyed view stops the reply. The page branches below use page as it is
                // when the reply arrives, not when the request was made.
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                // One callback serves both refresh and load-more, so both animations are ended.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() == 200) {
                    if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                        // On the first page the list is replaced and load-more is enabled again.
                        if (page == 1) {
                            videoAdapter.setData(res.getData().getData());
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            videoAdapter.addData(res.getData().getData());
                        }
                    } else {
                        // An empty first page shows the empty view and stops refresh and
                        // load-more. An empty later page only ends load-more.
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A failed first page shows the error view. A failed later page only shows the
                    // server message as a toast.
                    if (page == 1) {
                        binding.statusLayout.showError();
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        ToastUtils.getInstance().showWeak(res.getMsg());
                    }
                }
            }
        };
        new GetRequest<BaseRes<HomeOtherBean>>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /**
     * 获取热门博主列表
     */
    public void loadBloggers() {
        // Asks for hot bloggers with a fixed loadType query value. This request is not paged.
        String url = StringHelper.buildUrlWithParam(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/blogger/hotBloggers?loadType=", 4);
        HttpCallback<BaseRes<BloggerListBean>> callback = new HttpCallback<BaseRes<BloggerListBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<BloggerListBean> res) {
                // Data is set only on a successful, non-empty reply. Otherwise the bloggers
                // already shown stay in place.
                if (binding == null) return;
                if (res.getCode() == 200) {
                    if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                        bloggerAdapter.setData(res.getData().getData());
                    }
                }
            }
        };
        // Like the other requests, this one is tagged with its callback's tag and skips the cache.
        new GetRequest<BaseRes<BloggerListBean>>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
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
        // Refresh reloads both lists. Only the video reply ends the refresh animation.
        page = 1;
        loadVideos();
        loadBloggers();
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more pages only the videos. The blogger list stays as it is.
        page++;
        loadVideos();
    }
}
