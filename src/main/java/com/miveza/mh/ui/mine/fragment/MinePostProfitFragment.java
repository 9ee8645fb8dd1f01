/*
 * Shows income records from the user income endpoint in a MineVideoProfitAdapter, 20 per page with
 * incomeType 4, all written into the URL query string. initView wires the list, the refresh
 * layout, the retry button and the adapter's click listener, then loads page 1. Refresh and retry
 * reset page to 1 and load-more increments it before loadData, whose callback moves page back by
 * one when a later page fails, either with a non-200 code or through onError. onDestroy cancels
 * matching requests by scanning the OkGo-backed OkHttp dispatcher.
 */
package com.miveza.mh.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.MineWalletIncomeBean;
import com.miveza.mh.databinding.FragmentMineVideoProfitBinding;
import com.miveza.mh.ui.mine.adapter.MineVideoProfitAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class MinePostProfitFragment extends LazyFragment<FragmentMineVideoProfitBinding> implements OnRefreshLoadMoreListener, CommentActionListener {

    /**
     * One-based page number; loadData's callback may decrement it, so it always points at the last
     * page that loaded.
     */
    public int page = 1;
    
    public MineVideoProfitAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_video_profit;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MineVideoProfitAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Item clicks from the adapter are routed to this fragment's onItemClick.
        adapter.commentActionListener = this;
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, and lowered again if the page fails.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    /**
     * 取消请求
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Goes straight to the OkHttp client behind OkGo, so cancellation works on raw calls
        // rather than through the callback.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        if (client != null) {
            // Running and queued calls are scanned separately because a call waiting in the
            // dispatcher queue is not in the running list.
            for (Call runningCall : client.dispatcher().runningCalls()) {
                // Comparing from the literal side keeps a call with a null request tag from
                // throwing.
                if ("userIncome".equals(runningCall.request().tag())) {
                    runningCall.cancel();
                }
            }
            for (Call queuedCall : client.dispatcher().queuedCalls()) {
                if ("userIncome".equals(queuedCall.request().tag())) {
                    queuedCall.cancel();
                }
            }
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
    }
    
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (isOnClick()) {
          
        }
    }

    public void loadData() {
        // Page 1 alone clears rows, checks connectivity and shows the loading view; later pages
        // append under the footer spinner.
        if (page == 1) {
            if (adapter != null) {
                List list = adapter.data;
                if (list != null && list.size() > 0) {
                    adapter.clear();
                }
            }
            //判断网络
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        // For example, page 2 gives the income path with "?pageSize=20&page=2&incomeType=4", so
        // this request carries no HttpParams and its cache key differs per page.
        String url = (TextUtils.isEmpty(("")) ? ApiUrls.ApiHost.INSTANCE.url() + "/api/user/income?pageSize=20&page=" + page + "&incomeType=" + 4
                : ApiUrls.ApiHost.INSTANCE.url() + "/api/user/income?pageSize=20&page=" + page + "&incomeType=" + 4 + "&date=" + (""));
        // The request is tagged with getTag() from this callback, which onDestroy compares with
        // "userIncome".
        HttpCallback callback = new HttpCallback("userIncome") {
            @Override
            public void onLvSuccess(Object o) {
                BaseRes<MineWalletIncomeBean> res = (BaseRes) o;
                // Only a null binding is guarded; res is read without a null check.
                if (binding == null) {
                    return;
                }
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() == 200) {
                    if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                        if (page == 1) {
                            // Page 1 replaces all rows and clears any earlier no-more-data state.
                            adapter.setData(res.getData().getData());
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(res.getData().getData());
                        }
                    } else {
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                        } else {
                            // An empty later page ends load-more with no more data instead of
                            // showing the empty view.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (page == 1) {
                        binding.statusLayout.showError();
                    } else {
                        ToastUtils.getInstance().showWeak(res.getMsg());
                        // For example, a load-more that raised page to 3 and got an error code
                        // shows the message and sets page back to 2, so the next pull asks for
                        // page 3 again.
                        page--;
                    }
                }
            }

            @Override
            public void onError(Response response) {
                // A later page that did not arrive is asked for again on the next load-more.
                if (binding == null || page == 1) return;
                // Stops the footer spinner; on page 1 this handler returns before doing anything.
                binding.refreshLayout.finishLoadMore();
                page--;
            }
        };
        // The full URL, including the page, serves as the cache key, and NO_CACHE sends each
        // request to the network.
        new GetRequest(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

}
