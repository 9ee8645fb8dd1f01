/*
 * page drives loadData. lazyLoad and onRefresh load page 1, and onLoadMore advances page before
 * loading. On page 1 the grid is cleared, the network is checked, and loading is shown. A
 * non-empty page 1 replaces the rows, later pages append, an empty page 1 shows llEmpty and loads
 * recommended bloggers, and an empty later page marks the end. Failures show the error state only
 * on page 1. Bloggers use their own counter, bloggerPage, and wrap back to page 1 when a page
 * comes back empty.
 */
package com.miveza.mh.ui.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.BloggerListBean;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentVideoFollowBrushBinding;
import com.miveza.mh.ui.home.adapter.HomeBloggerAdapter;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.ui.home.listeners.HomeFollowClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 关注: the videos of the bloggers the user follows, 20 a page, loaded when first shown; a retry
 * starts again from page 1 (HomeFollowClickListener). Following no one shows recommended bloggers
 * instead, six at a time (换一批 shows the next six).
 */
public class HomeFollowFragment extends LazyFragment<FragmentVideoFollowBrushBinding> implements OnRefreshLoadMoreListener {
    /**
     * Starts at 1. onRefresh resets it and onLoadMore raises it before each request.
     */
    public int page = 1;
    /**
     * Only the 换一批 button advances it, and loadBloggers resets it to 1 when it runs past the end.
     * A pull to refresh does not reset it.
     */
    public int bloggerPage = 1;
    public StaggerVideoAdapter adapter;
    public HomeBloggerAdapter bloggerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_follow_brush;
    }

    @Override
    public void initView() {
        // One listener serves both the pull and the load-more gestures.
        binding.refresh.setOnRefreshLoadMoreListener(this);
        binding.statusLayout.setOnRetryListener(new HomeFollowClickListener(this));
        adapter = new StaggerVideoAdapter();
        adapter.onItemClickListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isOnClick()) VideoPlayActivity.open(view.getContext(), adapter.getItem(position));
            }
        };
        binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recycler.setAdapter(adapter);
        bloggerAdapter = new HomeBloggerAdapter();
        // Three columns, with six bloggers per request.
        binding.recyclerBlogger.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerBlogger.setAdapter(bloggerAdapter);
        binding.tvSwap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnClick()) return;
                // The counter is raised before the request, so going from 1 to 2 asks for bloggers
                // 7 to 12.
                bloggerPage++;
                loadBloggers();
            }
        });
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before loading, so after two pages the request asks for page 3.
        page++;
        loadData();
    }

    public void loadData() {
        // Later pages keep the rows already shown and use only the load-more footer as their
        // indicator.
        if (page == 1) {
            adapter.clear();
            // With no network, page 1 shows the no-network state and sends no request.
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        OkGo.<BaseRes<DataListBean<VideoBean>>>get(ApiUrls.ApiHost.INSTANCE.getFollowVideosUrl(page)).tag("followVideos").cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<DataListBean<VideoBean>>>("followVideos") {
                    @Override
                    public void onLvSuccess(BaseRes<DataListBean<VideoBean>> res) {
                        if (binding == null) return;
                        // Both indicators are finished because the same callback serves a refresh
                        // and a load-more.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        if (res.getCode() != 200) {
                            // A failed later page leaves the rows already loaded in place.
                            if (page == 1) binding.statusLayout.showError();
                            return;
                        }
                        binding.statusLayout.hideLoading();
                        if (res.getData().getData().size() > 0) {
                            // Once videos arrive, the empty block with its recommended bloggers is
                            // hidden.
                            binding.llEmpty.setVisibility(View.GONE);
                            if (page == 1) {
                                adapter.setData(res.getData().getData());
                                // Clears the end-of-list mark from an earlier load so load-more
                                // works again after a refresh.
                                binding.refresh.setNoMoreData(false);
                            } else {
                                adapter.addData(res.getData().getData());
                            }
                        } else if (page == 1) {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                            // An empty first page shows recommended bloggers for the current
                            // bloggerPage.
                            loadBloggers();
                        } else {
                            // An empty later page means no more videos, so further load-more is
                            // stopped.
                            binding.refresh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseRes<DataListBean<VideoBean>>> response) {
                        if (binding == null) return;
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        if (page == 1) binding.statusLayout.showError();
                    }
                });
    }

    /** Six recommended bloggers of bloggerPage; past the last page it starts again from the first. */
    public void loadBloggers() {
        // The page size is fixed at 6 and paired with bloggerPage.
        OkGo.<BaseRes<BloggerListBean>>get(ApiUrls.ApiHost.INSTANCE.getBloggerUrl(bloggerPage, 6)).tag("followBloggers").cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<BloggerListBean>>("followBloggers") {
                    @Override
                    public void onLvSuccess(BaseRes<BloggerListBean> res) {
                        // A non-200 reply leaves the bloggers already shown unchanged.
                        if (binding == null || res.getCode() != 200) return;
                        // The bloggerPage > 1 guard stops endless reloading when page 1 itself is
                        // empty. For example, with 14 bloggers, pages 1 to 3 hold 6, 6 and 2, page
                        // 4 is empty, so the counter wraps to 1 and page 1 is reloaded.
                        if (res.getData().getData().isEmpty() && bloggerPage > 1) {
                            bloggerPage = 1;
                            loadBloggers();
                        } else {
                            bloggerAdapter.setData(res.getData().getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Both tags are cancelled so late replies do not reach the destroyed view.
        OkGo.getInstance().cancelTag("followVideos");
        OkGo.getInstance().cancelTag("followBloggers");
        super.onDestroyView();
    }
}
