/*
 * Lists MineOrderBean records from the welfare record endpoint for one station, 30 per page, in a
 * RecyclerView with pull-to-refresh and load-more. newInstance puts the station id in the
 * arguments bundle, the overridden setArguments copies it into stationId, and loadData sends it
 * with every page request. Refresh and retry reset page to 1, load-more increments it, and the
 * callback reads page again to decide between replacing and appending rows. Unlike the other list
 * screens, an empty or failed first page also ends both refresh and load-more with the
 * no-more-data state.
 */
package com.miveza.mh.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.MineOrderBean;
import com.miveza.mh.databinding.FragmentHotspotRankingBinding;
import com.miveza.mh.ui.mine.adapter.MineOrderAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MineOrderFragment extends LazyFragment<FragmentHotspotRankingBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * One-based page number shared by loadData and its callback; retry and refresh set it back to
     * 1.
     */
    public int page = 1;
    public MineOrderAdapter adapter;
    /**
     * Set only in setArguments from the "id" key; it stays 0 when no bundle is given, and
     * Bundle.getInt also yields 0 when the key is absent.
     */
    public int stationId;

    /**
     * Stores the given station id under the "id" key of the arguments bundle.
     */
    public static MineOrderFragment newInstance(int stationId) {
        Bundle args = new Bundle();
        args.putInt("id", stationId);
        MineOrderFragment fragment = new MineOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotspot_ranking;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter = new MineOrderAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds an item spacing decoration using a 10dp gap converted to pixels, so rows are drawn
        // apart.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(1, UiUtils.dp2px(10), 0));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void setArguments(Bundle args) {
        // The super call keeps the bundle on the fragment; reading "id" here fills stationId as
        // soon as newInstance sets the arguments, before initView issues the first request.
        super.setArguments(args);
        if (args != null) {
            stationId = args.getInt("id");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    public final void loadData() {
        // Page 1 alone clears the list, checks connectivity and shows the loading view; later
        // pages append under the footer spinner.
        if (page == 1) {
            if (adapter != null) {
                List list = adapter.data;
                if (list != null && list.size() > 0) {
                    adapter.clear();
                }
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        String url = ApiUrls.ApiHost.INSTANCE.url() + "/api/welfare/getWelfareRecode";
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Thirty rows per page; together with page this decides which slice the server returns.
        params.put("pageSize", 30);
        params.put("stationId", stationId);
        // The tag string also becomes the request tag through getTag().
        HttpCallback callback = new HttpCallback("getAccTranList") {
            @Override
            public void onLvSuccess(Object o) {
                BaseRes<MineOrderBean> res = (BaseRes) o;
                // Only a null binding is guarded here; res is read without a null check.
                if (binding == null) {
                    return;
                }
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() == 200) {
                    if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                        if (page == 1) {
                            // setData replaces the rows on page 1, and setNoMoreData(false) clears
                            // any end-of-list state left by an earlier load-more.
                            adapter.setData(res.getData().getData());
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(res.getData().getData());
                        }
                    } else {
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                            // An empty first page ends both header and footer with no more data,
                            // so pulling up cannot ask for page 2 of an empty list.
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (page == 1) {
                        binding.statusLayout.showError();
                        // The same no-more-data end is applied under the error view, leaving retry
                        // as the way to reload.
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // A failed later page keeps its rows and shows the server message; page is
                        // not rolled back here.
                        ToastUtils.getInstance().showWeak(res.getMsg());
                    }
                }
            }
        };
        // NO_CACHE sends each page to the network; the cache key is the base URL since page and
        // station travel as params.
        new GetRequest(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

}
