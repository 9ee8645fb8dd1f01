/*
 * Shows a banner above a paged list of topic zones fetched 20 at a time. lazyLoad creates the
 * adapter, wires refresh, load-more and retry, then calls loadData for the first page. pageIndex
 * is the shared state: refresh and retry reset it to 1, load-more increments it, and the response
 * handler reads it to choose between replacing or appending data and between the empty, error and
 * no-more-data outcomes. onDestroy cancels requests by tag through LvCallback.
 */
package com.miveza.mh.ui.dynamic.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentDynamicTopicListBinding;
import com.miveza.mh.ui.dynamic.adapter.DynamicTopicAdapter;
import com.miveza.mh.utils.SetBannerUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

import app.dynamic.fragment.click.TopicItemClickListener;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.LvCallback;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A paged list of topic zones. It implements OnRefreshLoadMoreListener so the refresh layout can call onRefresh and
 * onLoadMore.
 */
public class DynamicTopicListFragment extends LazyFragment<FragmentDynamicTopicListBinding>
        implements OnRefreshLoadMoreListener {

    /**
     * Null until lazyLoad; the response handler uses it without a null check.
     */
    public DynamicTopicAdapter adapter;
    /**
     * Starts at 1; for example after two load-mores it is 3, and a refused page 3 puts it back to
     * 2.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_topic_list;
    }

    @Override
    public void lazyLoad() {
        SetBannerUtils.setBanner01(getActivity(), AdUtils.getInstance().getAdSort("VERTICAL_SLIDE_BANNER"), binding.bannerView, 0);

        adapter = new DynamicTopicAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter.itemClickListener = new TopicItemClickListener(this);

        // Retry restarts from the first page, so loadData clears the list and shows loading again.
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests under these two tags through the shared LvCallback instance.
        LvCallback callback = LvCallback.Holder.INSTANCE;
        callback.cancelTag("clickReport");
        callback.cancelTag("appCenterList");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so the response handler sees the page it
        // asked for; a refused page lowers it again.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadData();
    }

    public void loadData() {
        // Only the first page clears the list, checks connectivity and shows the loading state;
        // later pages go straight to the request.
        if (pageIndex == 1) {
            if (adapter != null && adapter.data != null && adapter.data.size() > 0) {
                adapter.clear();
            }
            // Without a network the no-network state is shown and no request is made.
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            } else {
                binding.statusLayout.showLoading();
            }
        }
        HttpParams params = new HttpParams();
        String url = ApiUrls.ApiHost.INSTANCE.getBaseUrl() + "/api/topic/zone/list";
        // Sends the 1-based page number with a fixed page size of 20.
        params.put("page", pageIndex);
        params.put("pageSize", 20);

        HttpCallback<BaseRes<DataListBean>> callback = new HttpCallback<BaseRes<DataListBean>>(
                "topicZoneList") {
            @Override
            public void onLvSuccess(final BaseRes<DataListBean> liveBean) {
                // A response arriving after the view binding is gone is dropped.
                if (binding == null) return;
                if (liveBean == null) return;
                binding.statusLayout.hideLoading();
                // Both finish calls run whichever gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (liveBean.getCode() == 200) {
                    if (liveBean.getData() != null && liveBean.getData().getData() != null
                            && liveBean.getData().getData().size() > 0) {
                        // The first page replaces the list and re-enables load-more, undoing an
                        // earlier no-more-data state.
                        if (pageIndex == 1) {
                            adapter.setData(liveBean.getData().getData());
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(liveBean.getData().getData());
                        }
                    } else {
                        // An empty result on page 1 shows the empty state; on a later page, say
                        // page 4, it ends load-more for good.
                        if (pageIndex == 1) {
                            binding.statusLayout.showEmpty();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A non-200 code on page 1 shows the error state; on a later page the server
                    // message is toasted and pageIndex is lowered, so the next load-more asks for
                    // the same page again.
                    if (pageIndex == 1) {
                        binding.statusLayout.showError();
                    } else {
                        ToastUtils.getInstance().showWeak(liveBean.getMsg());
                        pageIndex--;
                    }
                }
            }
        };
        // A GET that never reads the cache, tagged "topicZoneList", keyed by the URL.
        new GetRequest<BaseRes<DataListBean>>(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

}
