/*
 * Shows a paged list of hot activities with pull-to-refresh, load-more and a status layout for the
 * loading, empty, error and no-network states. The page field is the shared state. Refresh and
 * retry set it to 1, load-more raises it by one, and loadActivities reads it to build the URL and
 * to decide whether to replace or append rows. Each request's callback remembers the page it asked
 * for and drops replies once page has moved on. A failed load-more steps page back down, so the
 * next attempt asks for the same page again.
 */
package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.FeatureActivityListBean;
import com.miveza.mh.databinding.ActivityHomeBinding;
import com.miveza.mh.ui.feature.adapter.ActivityCenterAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.JumpHelper;
import app.feature.ActivityItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HomeActivityActivity extends BaseActivity<ActivityHomeBinding> implements OnRefreshListener, OnLoadMoreListener {

    public ActivityCenterAdapter adapter;
    /**
     * One-based page number. The value 1 means the list is being rebuilt from scratch.
     */
    public int page;
    public JumpHelper jumpHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .init();
    }

    @Override
    public void initView() {
        // Must be set before loadActivities below, which reads it.
        page = 1;
        binding.tvTitle.setText("热门活动");
        binding.ivBack.setOnClickListener(v -> finish());

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Retry always restarts from the first page.
        binding.statusLayout.setOnRetryListener(v -> {
            page = 1;
            loadActivities();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActivityCenterAdapter();
        adapter.onItemClickListener = new ActivityItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        loadActivities();
    }

    /**
     * 获取列表数据
     */
    public void loadActivities() {
        // Only the first page clears the rows and checks the network. Later pages go straight to
        // the request.
        if (page == 1) {
            if (adapter != null) {
                List dataList = adapter.dataList;
                // The list is emptied so a refresh replaces rows instead of stacking them on the
                // old ones.
                if (dataList != null && dataList.size() > 0) adapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                // Returns without sending a request, so the refresh is finished here.
                binding.refreshLayout.finishRefresh();
                return;
            }
            binding.statusLayout.showLoading();
        }
        String url = ApiUrls.ApiHost.INSTANCE.getActivityListUrl(page);
        // Example: load-more sets page to 3 and the user then refreshes, so page becomes 1. The
        // reply for page 3 carries requestPage 3, which differs from 1, so it is ignored.
        final int requestPage = page;
        HttpCallback<BaseRes<FeatureActivityListBean>> callback = new HttpCallback<BaseRes<FeatureActivityListBean>>("getActivityList") {
            @Override
            public void onLvSuccess(BaseRes<FeatureActivityListBean> res) {
                // A response to a page asked for before a refresh is dropped.
                // The response can arrive after the view is destroyed. Without this check the
                // lines below would dereference a null binding.
                if (binding == null || requestPage != page) return;
                // Ends whichever animation is running, whether refresh or load-more, because the
                // same callback serves both.
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() == 200) {
                    if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                        // Replacing the data also clears the no-more flag, so load-more works
                        // again after an earlier end of list.
                        if (page == 1) {
                            adapter.setData(res.getData().getData());
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(res.getData().getData());
                        }
                    } else {
                        // An empty first page shows the empty view. An empty later page marks the
                        // end of the list.
                        if (page == 1) binding.statusLayout.showEmpty();
                        else binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    if (page == 1) binding.statusLayout.showError();
                    else {
                        ToastUtils.getInstance().showWeak(res.getMsg());
                        // Example: the load-more for page 3 fails, so page goes back to 2 and the
                        // next load-more asks for page 3 again.
                        page--;
                    }
                }
            }
        };
        new GetRequest<BaseRes<FeatureActivityListBean>>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to the first page. loadActivities then clears the list and shows loading.
        page = 1;
        loadActivities();
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raise the page before loading so the request asks for the next page.
        page++;
        loadActivities();
    }
}
