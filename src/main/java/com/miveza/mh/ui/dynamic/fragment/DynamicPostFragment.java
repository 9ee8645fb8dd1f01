/*
 * Shows one paged list of posts in a pull-to-refresh RecyclerView, fetched from a server endpoint
 * picked by the integer type. The static factories put type, and optionally topic, into the
 * arguments, and the setArguments override copies them into fields at once, so they are ready
 * before initViews builds the adapter and requests page 1. loadPage reads the shared page counter:
 * onRefresh resets it to 1 and onLoadMore raises it. The response callback replaces the adapter
 * data when page is 1 and appends it otherwise. Item clicks, post actions and the retry button go
 * to listener objects that receive this fragment.
 */
package com.miveza.mh.ui.dynamic.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentDynamicPostBinding;
import com.miveza.mh.ui.dynamic.adapter.DynamicPostAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.dynamic.fragment.click.DynamicPostItemClickListener;
import app.dynamic.fragment.click.PostActionHandler;
import app.dynamic.fragment.click.RefreshClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class DynamicPostFragment extends LazyFragment<FragmentDynamicPostBinding> implements OnRefreshListener, OnLoadMoreListener {
    public static final int INITIAL_TYPE = 0;

    /**
     * type selects the endpoint in loadPage; userId is sent only for type 11, and topic only for
     * types 5 to 8.
     */
    public int type, userId;
    public String topic;
    /**
     * One-based number of the page being requested; it is stepped back when a later page fails.
     */
    public int page = 1;
    public DynamicPostAdapter adapter;
    public int clickPosition;

    public static DynamicPostFragment newInstanceByType(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        DynamicPostFragment recFragment = new DynamicPostFragment();
        recFragment.setArguments(args);
        return recFragment;
    }

    public static DynamicPostFragment newInstanceByTopic(int type, String topic) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("topic", topic);
        DynamicPostFragment recFragment = new DynamicPostFragment();
        recFragment.setArguments(args);
        return recFragment;
    }

    @Override
    public void initViews() {
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DynamicPostAdapter();
        // The type here was set by setArguments, which the factories call before the fragment is
        // ever shown.
        adapter.type = type;
        adapter.itemClickListener = new DynamicPostItemClickListener(this);
        adapter.clickListener = new PostActionHandler(this);
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new RefreshClickListener(this));
        loadPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_post;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            type = args.getInt("type");
            // Defaults to 0 when the arguments hold no userId; neither factory above sets one.
            userId = args.getInt("userId", 0);
            topic = args.getString("topic");
        }
    }

    public final void loadPage() {
        String url = null;
        // A first-page load empties the list before any network check, so a refresh without
        // network shows the no-network state over an empty list rather than stale posts.
        if (page == 1) {
            if (adapter != null && adapter.data != null && adapter.data.size() > 0)
                adapter.clear();
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
        }

        HttpParams params = new HttpParams();

        // Types 1 to 4 and 5 to 8 hit the same list endpoint with loadType, and the second group
        // also sends topic; types 9 and 10 send only paging, and 11 adds userId.
        if (type == 1
            || type == 2
            || type == 3
            || type == 4) {
            url = ApiUrls.ApiHost.host + "/api/dynamic/zone/list";
            params.put("loadType", type);
        } else if (type == 5
            || type == 6
            || type == 7
            || type == 8) {
            url = ApiUrls.ApiHost.host + "/api/dynamic/zone/list";
            params.put("topic", topic);
            params.put("loadType", type);
        } else if (type == 9) {
            url = ApiUrls.ApiHost.host + "/api/dynamic/zone/userFavorite";
        } else if (type == 10) {
            url = ApiUrls.ApiHost.host + "/api/dynamic/zone/user/purList";
        } else if (type == 11) {
            url = ApiUrls.ApiHost.host + "/api/dynamic/zone/person/list";
            params.put("userId", userId);
        }

        params.put("page", page);
        params.put("pageSize", 20);

        HttpCallback<BaseRes<DataListBean>> httpCallback = new HttpCallback<BaseRes<DataListBean>>("dynamicList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean> baseRes) {
                // The response can arrive after the view is destroyed; with binding gone there is
                // nothing to update.
                if (binding == null)
                    return;
                binding.statusLayout.hideLoading();
                // Both finish calls run because the request may have come from either a refresh or
                // a load-more gesture.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (baseRes.getCode() == 200) {
                    if (baseRes.getData() != null && baseRes.getData().getData() != null && baseRes.getData().getData().size() > 0) {
                        List dataList = baseRes.getData().getData();
                        if (page == 1) {
                            adapter.setData(dataList);
                            // A new first page clears any earlier no-more-data flag, so load-more
                            // works again after a refresh.
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(dataList);
                        }
                    } else {
                        // An empty first page means there are no posts at all; an empty later page
                        // only means the end was reached.
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (page == 1) {
                        binding.statusLayout.showError();
                    } else {
                        ToastUtils.getInstance().showWeak(baseRes.getMsg());
                        // Undoes the increment from onLoadMore so the next load asks for the same
                        // page again; for example, a failed page 3 sets page back to 2, and the
                        // next load-more requests 3.
                        page--;
                    }
                }
            }
        };
        OkGo.<BaseRes<DataListBean>>get(url)
            .tag(httpCallback.getTag())
            .cacheKey(url)
            .params(params)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(httpCallback);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting to 1 makes loadPage clear the adapter and replace the data rather than append
        // it.
        page = 1;
        loadPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        page++;
        loadPage();
    }
}
