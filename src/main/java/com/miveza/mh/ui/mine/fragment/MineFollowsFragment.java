/*
 * Loads the followed users page by page over HTTP and shows them in a MineFollowsAdapter. Refresh,
 * load-more and retry all set the shared page field before calling loadData. When the reply
 * arrives, the callback reads page to choose between replacing rows, appending them or showing a
 * status screen. The first load runs from lazyLoad.
 */
package com.miveza.mh.ui.mine.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.FansBean;
import com.miveza.mh.databinding.FragmentMineFollowsBinding;
import com.miveza.mh.ui.mine.adapter.MineFollowsAdapter;

import app.mine.callbacks.MineFollowsItemListener;

/**
 * The users the viewer follows, 20 a page: pull to refresh, scroll for more; the follow button
 * unfollows and the avatar opens the user's home (MineFollowsItemListener).
 */
public class MineFollowsFragment extends LazyFragment<FragmentMineFollowsBinding> {
    public MineFollowsAdapter adapter;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_follows;
    }

    @Override
    public void initViews() {
        adapter = new MineFollowsAdapter();
        adapter.onItemClickListener = new MineFollowsItemListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadData();
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // The page is raised before the request, so the reply's page test sees the new number.
            page++;
            loadData();
        });
        binding.statusLayout.setOnRetryListener(v -> {
            page = 1;
            loadData();
        });
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    public void loadData() {
        // Only the first page checks the network first; a later page goes straight to the request
        // and leaves failures to the callback.
        if (page == 1 && !NetUtil.isNetworkAvailable()) {
            binding.statusLayout.showNoNet();
            return;
        }
        HttpCallback<BaseRes<DataListBean<FansBean>>> callback = new HttpCallback<BaseRes<DataListBean<FansBean>>>("attentionList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<FansBean>> res) {
                // A reply that arrives when binding is null touches no views.
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A non-200 code on the first page replaces the screen with the error state. On
                // later pages the list stays and the server's message is toasted.
                if (res.getCode() != 200) {
                    if (page == 1) binding.statusLayout.showError();
                    else ToastUtils.getInstance().showWeak(res.getMsg());
                } else if (res.getData().getData().isEmpty()) {
                    // An empty first page clears old rows and shows the empty state, while an
                    // empty later page marks no more data so load-more stops.
                    if (page == 1) {
                        adapter.clear();
                        binding.statusLayout.showEmpty();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else if (page == 1) {
                    adapter.setData(res.getData().getData());
                } else {
                    adapter.addData(res.getData().getData());
                }
            }
        };
        String url = ApiUrls.ApiHost.INSTANCE.getBaseUrl() + "/api/user/attentionList";
        // Page 3 requests the base address plus /api/user/attentionList?page=3&pageSize=20. With
        // caching off it always goes to the network, and the request is tagged with the callback's
        // tag.
        OkGo.<BaseRes<DataListBean<FansBean>>>get(url + "?page=" + page + "&pageSize=20").tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
