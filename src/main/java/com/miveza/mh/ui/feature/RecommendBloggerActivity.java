/*
 * Shows recommended bloggers in a three-column grid, fetched 20 per page from the blogger URL.
 * Refresh and retry set page to 1 and load-more adds one; both then call loadData. On page 1,
 * loadData clears the list, checks the network and shows loading before it sends the request. The
 * callback then fills, appends, or shows an empty or error state. The activity registers with
 * EventBus in initView and unregisters in onDestroy, and between those calls follow events change
 * the matching grid cells in place.
 */
package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.bean.BloggerListBean;
import com.lorretec.lv.base.bean.event.FollowBloggerEvent;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.databinding.ActivityRefreshBinding;
import com.miveza.mh.ui.feature.adapter.BloggerThreeAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendBloggerActivity extends BaseActivity<ActivityRefreshBinding> implements OnRefreshListener, OnLoadMoreListener {
    public BloggerThreeAdapter bloggerAdapter;
    /**
     * 1-based page for the next request. The reply callback reads the current value, not the value
     * from when the request was sent, so it decides between replace and append using whatever page
     * holds when the reply arrives.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        // This pairs with the unregister in onDestroy, so onFollowEvent only runs while the
        // activity is alive.
        EventBus.getDefault().register(this);
        binding.tvTitle.setText("推荐");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.statusLayout.setOnRetryListener(v -> {
            page = 1;
            loadData();
        });
        // Three cells per row. The 11dp side padding below insets the whole grid.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setPadding(UiUtils.dp2px(11), UiUtils.dp2px(10), UiUtils.dp2px(11), 0);
        bloggerAdapter = new BloggerThreeAdapter();
        binding.recyclerView.setAdapter(bloggerAdapter);
        loadData();
    }

    public void loadData() {
        // Only a first-page load resets the list and the status view. Later pages keep the rows
        // and only add to them.
        if (page == 1) {
            if (bloggerAdapter != null && bloggerAdapter.dataList != null && bloggerAdapter.dataList.size() > 0) {
                bloggerAdapter.clear();
            }
            // The offline check applies to page 1 only. When offline, nothing is sent and the
            // no-network view stays until retry. Load-more pages go straight to the request.
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        // The second argument is the page size. For example, page 3 asks for items 41–60.
        String url = ApiUrls.ApiHost.instance.getBloggerUrl(page, 20);
        HttpCallback<BaseRes<BloggerListBean>> httpCallback = new HttpCallback<BaseRes<BloggerListBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<BloggerListBean> res) {
                // With no binding, the reply is ignored and no view is touched.
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (res.getCode() == 200) {
                        // An empty or missing list on page 1 shows the empty view. On a later
                        // page, for example page 4 returning nothing, it only marks load-more as
                        // finished with no more data.
                        if (res.getData() == null || res.getData().getData() == null || res.getData().getData().size() <= 0) {
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (page == 1) {
                                bloggerAdapter.setData(res.getData().getData());
                                // This undoes an earlier no-more-data mark, so load-more works
                                // again after a refresh.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                bloggerAdapter.addData(res.getData().getData());
                            }
                        }
                    } else {
                        // A non-200 code on page 1 shows the error view, whose retry listener
                        // reloads page 1. On later pages the rows stay and only the server message
                        // is shown.
                        if (page == 1) {
                            binding.statusLayout.showError();
                        } else {
                            ToastUtils.getInstance().showWeak(res.getMsg());
                        }
                    }
                }
            }
        };
        // NO_CACHE makes every call go to the network, so the url cache key has no effect on
        // results.
        OkGo.<BaseRes<BloggerListBean>>get(url).tag(httpCallback.getTag())
                .cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(httpCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowBloggerEvent event) {
        List<Blogger> list = bloggerAdapter.dataList;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUserId() == event.getUserId()) {
                    bloggerAdapter.getItem(i).setAttention(event.isFollow());
                    // Passing a payload lets RecyclerView rebind the cell partially instead of
                    // doing a full rebind.
                    bloggerAdapter.notifyItemChanged(i, "payload");
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request is sent, and a failed load-more does not move it
        // back.
        page += 1;
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
