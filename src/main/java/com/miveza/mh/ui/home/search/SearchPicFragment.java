/*
 * Loads picture sets for a keyword into a two-column grid, one page at a time. lazyInit builds the
 * adapter and listeners and loads page 1; pull to refresh and the retry button reset to page 1,
 * load-more moves to the next page, and a SearchEvent replaces the keyword. loadData is the single
 * path to the server and branches on page == 1 for clearing the grid, the status views and
 * replacing versus appending. EventBus registration lasts from onCreate to onDestroy, so a keyword
 * sent before the view exists is kept for the first load.
 */
package com.miveza.mh.ui.home.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.GirlListBean;
import com.lorretec.lv.base.dialog.CancelableDialogLoading;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.databinding.FragmentSearchPicBinding;
import com.miveza.mh.ui.home.adapter.SearchPicAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.main.common.event.SearchEvent;
import app.search.ui.PicItemClickListener;

/** Picture sets whose title holds the keyword, 20 a page; a tap loads the set and opens the gallery. */
public class SearchPicFragment extends LazyFragment<FragmentSearchPicBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Null until lazyInit runs; loadData calls clear on it for page 1, and the event handler
     * checks it before loading.
     */
    public SearchPicAdapter adapter;
    public CancelableDialogLoading loadingDialog;
    public String keyword;
    /**
     * 1-based. Page 1 means a fresh list that replaces the grid; any higher page is appended.
     */
    public int page = 1;

    public static SearchPicFragment newInstance(String keyword) {
        // The keyword goes into the arguments so it survives the fragment being recreated;
        // onCreate reads it back from there.
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        SearchPicFragment fragment = new SearchPicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_pic;
    }

    /** The page follows new searches from its creation on, also while it is not shown yet. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance; a fragment built without them has no arguments
        // to read here.
        keyword = getArguments().getString("keyword");
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void lazyInit() {
        loadingDialog = new CancelableDialogLoading(getActivity());
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new SearchPicAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new PicItemClickListener(this);
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts over at page 1, which clears the grid and checks the network again.
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    //搜索事件通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SearchEvent event) {
        // An empty keyword is ignored, so the current keyword and results stay as they are.
        if (!TextUtils.isEmpty(event.keyword)) {
            keyword = event.keyword;
            // a page not shown yet searches the word when it first loads
            if (binding != null && adapter != null) {
                page = 1;
                loadData();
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
        // Incremented before the request, so loadData asks for the next page: after page 1 is
        // shown, load-more requests page 2.
        page += 1;
        loadData();
    }

    public void loadData() {
        if (page == 1) {
            // The grid is emptied at the start of each fresh load, so a refresh shows no rows
            // until the reply arrives.
            adapter.clear();
            if (!NetUtil.isNetworkAvailable()) {
                // The network is checked only for page 1; a load-more request is sent without this
                // check.
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        String url = ApiUrls.ApiHost.INSTANCE.getBaseUrl() + "/api/search/keyWordPic";
        HttpParams params = new HttpParams();
        params.put("searchWord", keyword);
        params.put("page", page);
        params.put("pageSize", 20);
        // The request tag and the callback both use "keyWordPic". The cache key is the URL alone,
        // without the keyword or page, but caching is off, so every keyword and page is fetched
        // again.
        new GetRequest<BaseRes<GirlListBean>>(url).tag("keyWordPic").cacheKey(url).params(params).cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<GirlListBean>>("keyWordPic") {
                    @Override
                    public void onLvSuccess(BaseRes<GirlListBean> res) {
                        // The reply can arrive after the view is gone; a null binding means there
                        // is nothing to update.
                        if (binding == null) {
                            return;
                        }
                        binding.statusLayout.hideLoading();
                        // Both the refresh and the load-more indicators are finished whichever
                        // kind of load this was, so neither spinner keeps running.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // A code other than 200 on page 1 shows the error view in place of the
                        // list; on later pages the list stays and the server's message is shown as
                        // a toast.
                        if (res.getCode() != 200) {
                            if (page == 1) {
                                binding.statusLayout.showError();
                            } else {
                                ToastUtils.getInstance().showWeak(res.getMsg());
                            }
                            return;
                        }
                        List<GirlListBean.GirlListData> list = res.getData().getData();
                        // An empty first page shows the empty view; an empty later page marks the
                        // end, so further load-more attempts stop.
                        if (list == null || list.isEmpty()) {
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (page == 1) {
                            adapter.setData(list);
                            // A fresh list clears the no-more-data flag, so load-more works again
                            // after a new keyword or a refresh.
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(list);
                        }
                    }
                });
    }
}
