/*
 * Shows a paged list of DynamicBean entries from the zone userLike endpoint in a RecyclerView, 20
 * per page. initView wires the adapter, the refresh layout and the status layout's retry button,
 * then makes the first loadData call. Refresh and retry reset page to 1, load-more increments it,
 * and each path ends in loadData, which reads the shared page field both when building the request
 * and again inside the callback. Tapping a row opens DynamicDetailsActivity for that row's dynamic
 * id, and onDestroy cancels pending work by tag.
 */
package com.miveza.mh.ui.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.DynamicBean;
import com.miveza.mh.databinding.FragmentMineLikesBinding;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;
import com.miveza.mh.ui.mine.adapter.MineLikesAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.LvCallback;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MineLikesFragment extends LazyFragment<FragmentMineLikesBinding> implements OnRefreshLoadMoreListener {


    /**
     * One-based page number sent to the server; the callback reads it again when the response
     * arrives, so a refresh that resets it to 1 before an older response lands makes that response
     * replace the list instead of appending.
     */
    public int page = 1;
    /**
     * Created in initView; the callback in loadData uses it without a null check, so initView must
     * run before any response arrives.
     */
    public MineLikesAdapter adapter;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_likes;
    }

    @Override
    public void initView() {
        adapter = new MineLikesAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Built after the adapter exists because the listener reads rows back through
        // adapter.getItem(position).
        adapter.commentActionListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                // The detail screen receives the tapped row's id under the "dynamicId" extra key.
                intent.putExtra("dynamicId", adapter.getItem(position).getDynamicId());
                startActivity(intent);
            }
        };

        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts from page 1 so that loadData clears old rows and checks the network
                // again.
                page = 1;
                loadData();
            }
        });

        loadData();
    }

    /**
     * 取消请求
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // These names are the ones given to callbacks; "dynamicLikeList" matches the callback tag
        // built in loadData.
        LvCallback.Holder.INSTANCE.cancel("clickReport");
        LvCallback.Holder.INSTANCE.cancel("dynamicLikeList");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the first load-more after page 1 asks for page 2.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    public void loadData() {
        // Only the first page clears old rows, checks connectivity and shows the full-screen
        // loading view; later pages keep their rows and rely on the footer spinner.
        if (page == 1) {
            if (adapter != null) {
                List<DynamicBean> list = adapter.data;
                if (list != null && list.size() > 0) {
                    adapter.clear();
                }
            }
            //判断网络
            if (!NetUtil.isNetworkAvailable()) {
                // With no network on page 1 no request is sent, and the no-network view stays
                // until retry or refresh.
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        HttpParams params = new HttpParams();
        String url = ApiUrls.ApiHost.INSTANCE.url() + "/api/dynamic/zone/userLike";
        params.put("page", page);
        params.put("pageSize", 20);
        HttpCallback callback = new HttpCallback("dynamicLikeList") {
            @Override
            public void onLvSuccess(Object o) {
                BaseRes<DataListBean<DynamicBean>> res = (BaseRes) o;
                // A null binding or response returns before any view call, so neither spinner is
                // finished in that case.
                if (binding == null || res == null) {
                    return;
                }
                binding.statusLayout.hideLoading();
                // Both finish calls run whichever gesture started the load, so any running header
                // or footer spinner stops.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() == 200) {
                    // A page counts as having rows only when the wrapper, its inner list and at
                    // least one item are all present.
                    if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                        if (page == 1) {
                            adapter.setData(res.getData().getData());
                            // Clears a no-more-data state left by an earlier list end, so
                            // load-more works again after a refresh.
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(res.getData().getData());
                        }
                    } else {
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                        } else {
                            // For example, an empty page 3 after two full pages marks the footer
                            // as finished with no more data, which stops further load-more until
                            // the flag is cleared.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // Non-200 codes show the error view with retry on page 1; later pages only
                    // show the server message and keep their rows.
                    if (page == 1) {
                        binding.statusLayout.showError();
                    } else {
                        ToastUtils.getInstance().showWeak(res.getMsg());
                    }
                }
            }
        };
        // Tagging with the callback's tag lets the request be cancelled by name, and NO_CACHE
        // makes every page come from the network.
        new GetRequest(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }


}
