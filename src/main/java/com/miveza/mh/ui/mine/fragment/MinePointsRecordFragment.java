/*
 * Shows a paged list of points records from the points list endpoint in a MinePointsAdapter, 20
 * per page. initView sets up the list, the refresh layout and the retry button, then loads page 1.
 * Refresh and retry reset the shared page field to 1, load-more increments it, and loadData's
 * callback reads that field again to decide whether to replace the rows, append them, or show
 * empty, error or end-of-list states. onDestroy cancels pending work by the callback's name.
 */
package com.miveza.mh.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentMinePointsRecordBinding;
import com.miveza.mh.ui.mine.adapter.MinePointsAdapter;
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

public class MinePointsRecordFragment extends LazyFragment<FragmentMinePointsRecordBinding> implements OnRefreshLoadMoreListener, CommentActionListener {


    /**
     * One-based page number read both when the request is built and when its response arrives.
     */
    public int page = 1;
    /**
     * Created in initView before the first loadData, since the callback calls setData and addData
     * on it without a null check.
     */
    public MinePointsAdapter adapter;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_points_record;
    }

    @Override
    public void initView() {
        adapter = new MinePointsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to 1 makes loadData clear stale rows and run the network check before
                // requesting.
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
        LvCallback.Holder.INSTANCE.cancel("clickReport");
        // "pointsList" is the name given to the list callback in loadData.
        LvCallback.Holder.INSTANCE.cancel("pointsList");
    }

    @Override
    public void onItemClick(View view, int position) {
        if (isOnClick()) {
           
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so page 2 is the first load-more after the initial page.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    public void loadData() {
        // Only page 1 clears rows, checks the network and shows the full-screen loading view.
        if (page == 1) {
            if (adapter != null) {
                List list = adapter.data;
                if (list != null && list.size() > 0) {
                    adapter.clear();
                }
            }
            //判断网络
            if (!NetUtil.isNetworkAvailable()) {
                // With no network on page 1, loadData stops here and sends no request.
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        HttpParams params = new HttpParams();
        String url = ApiUrls.ApiHost.INSTANCE.url() + "/api/tran/points/list";
        params.put("page", page);
        params.put("pageSize", 20);
        HttpCallback callback = new HttpCallback("pointsList") {
            @Override
            public void onLvSuccess(Object o) {
                // The response is read through a raw DataListBean, so the adapter receives
                // whatever list type the server payload holds.
                BaseRes<DataListBean> res = (BaseRes) o;
                // A null binding or response returns before any spinner is stopped.
                if (binding == null || res == null) {
                    return;
                }
                binding.statusLayout.hideLoading();
                // Both spinners are finished on every response that passes the guard, whichever
                // gesture started the load.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() == 200) {
                    if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                        if (page == 1) {
                            adapter.setData(res.getData().getData());
                            // Page 1 replaces all rows and clears any earlier no-more-data state
                            // on the footer.
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(res.getData().getData());
                        }
                    } else {
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                        } else {
                            // An empty later page, for example page 4 after three full pages,
                            // marks the end of the list so load-more stops.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (page == 1) {
                        // Page 1 errors show the retry view; later-page errors only show the
                        // server message.
                        binding.statusLayout.showError();
                    } else {
                        ToastUtils.getInstance().showWeak(res.getMsg());
                    }
                }
            }
        };
        // The tag comes from the callback so the request can be cancelled by name, and NO_CACHE
        // sends every page to the network.
        new GetRequest(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }


}
