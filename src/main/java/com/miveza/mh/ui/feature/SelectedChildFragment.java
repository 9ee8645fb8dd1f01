/*
 * Shows a two-column staggered grid of videos that can come from one of three sources. The rank
 * endpoint is used for sort modes 1–3 and by default, the keyword search endpoint for mode 4, and
 * the favorites endpoint for mode 5. The factory methods put the mode, type and keyword into
 * arguments, and the setArguments override copies them into fields. lazyInit sets up the list,
 * registers for search events and makes the first load. A search event switches the fragment to
 * mode 4 and reloads page 1. Each reply is applied only if page has not moved since the request
 * was sent.
 */
package com.miveza.mh.ui.feature;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentSelectedChildBinding;
import com.miveza.mh.ui.feature.adapter.SelectedChildAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.main.common.event.SearchEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精选子类的Fragment
 */
public class SelectedChildFragment extends LazyFragment<FragmentSelectedChildBinding> implements
        OnRefreshListener, OnLoadMoreListener {
    public SelectedChildAdapter adapter;
    public int page = 1;
    /**
     * Read from arguments in setArguments. A non-empty SearchEvent later switches it to 4,
     * whatever mode the fragment started with.
     */
    public int sortType = 0;//0默认4搜索5收藏
    /**
     * Sent only in modes 1–3. newInstanceWithSearch leaves it at 0, because Bundle.getInt returns
     * 0 for a missing key.
     */
    public int type = 0;
    public String searchText;

    /**
     * Creates a fragment with no search_text argument, so searchText starts out null.
     */
    public static SelectedChildFragment newInstance(int type, int sortType) {
        final Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("sort_type", sortType);
        SelectedChildFragment fragment = new SelectedChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_selected_child;
    }

    @Override
    public void lazyInit() {
        // Registration happens in lazyInit and is undone in onDestroyView, so search events reach
        // the fragment only while its view is set up.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new SelectedChildAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(v -> {
            page = 1;
            loadData();
        });
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //搜索事件通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SearchEvent event) {
        // The keyword is stored even when it is empty, but only a non-empty keyword changes the
        // mode and reloads. After an empty keyword in mode 4, the next refresh takes the
        // empty-search branch and shows the empty view.
        searchText = event.keyword;
        // Each registered instance reacts to the same event, so every live SelectedChildFragment
        // switches to search mode together.
        if (!TextUtils.isEmpty(searchText)) {
            sortType = 4;
            page = 1;
            loadData();
        }
    }

    /**
     * The type argument is left out, so type reads as 0. The keyword is used only when sortType is
     * 4.
     */
    public static SelectedChildFragment newInstanceWithSearch(int sortType, String searchText) {
        final Bundle args = new Bundle();
        args.putInt("sort_type", sortType);
        args.putString("search_text", searchText);
        SelectedChildFragment fragment = new SelectedChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        loadData();
    }

    public void loadData() {
        // A page-1 load clears the rows and checks the network before the switch, so even the
        // empty-keyword search path starts from an empty list.
        if (page == 1) {
            if (adapter != null && adapter.dataList != null && adapter.dataList.size() > 0) {
                adapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        String url = ApiUrls.ApiHost.instance.getBaseUrl() + "/api/video/getRankVideos";
        HttpParams params = new HttpParams();
        // Modes 1–3 send sortType and type to the rank endpoint. Mode 4 sends the keyword to the
        // search endpoint, and with no keyword it ends the loading without a request, after the
        // page-1 clear above. Mode 5 sends only paging to the favorites endpoint. Any other mode,
        // including 0, sends only paging to the rank endpoint.
        switch (sortType) {
            case 1:
            case 2:
            case 3:
                params.put("sortType", sortType);
                params.put("type", type);
                break;
            case 4:
                if (TextUtils.isEmpty(searchText)) {
                    // On a later page only the refresh and load-more indicators are stopped, and
                    // the rows already shown stay.
                    if (page == 1) binding.statusLayout.showEmpty();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                params.put("searchWord", searchText);
                url = ApiUrls.ApiHost.instance.getBaseUrl() + "/api/search/keyWordVideo";
                break;
            case 5:
                url = ApiUrls.ApiHost.instance.getBaseUrl() + "/api/video/userFavorites";
                break;
        }
        // Every mode that gets this far sends the page and a page size of 20. For example, page 2
        // in mode 5 requests favorites with page=2&pageSize=20.
        params.put("page", page);
        params.put("pageSize", 20);
        // The requested page is captured here for the check in the callback. For example, if the
        // user is on page 3 and refreshes, page becomes 1, so a late page-3 reply fails the
        // comparison and is ignored.
        final int requestPage = page;
        HttpCallback<BaseRes<HomeOtherBean>> httpCallback = new HttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // A reply to a page asked for before a refresh or a new search is dropped.
                if (binding != null && requestPage == page) {
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (res.getCode() == 200) {
                        if (res.getData() == null || res.getData().getData() == null || res.getData().getData().size() <= 0) {
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            List<VideoBean> videoBeans = res.getData().getData();
                            if (page == 1) {
                                adapter.setData(videoBeans);
                                // This clears any earlier no-more-data mark, so a new search or
                                // refresh can page again.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                adapter.addData(videoBeans);
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding.statusLayout.showError();
                        } else {
                            ToastUtils.getInstance().showWeak(res.getMsg());
                            // Stepping page back lets the next load-more ask for the same page
                            // again. For example, if page 3 fails, page goes back to 2 and the
                            // next swipe requests 3.
                            page--;
                        }
                    }
                }
            }
        };
        OkGo.<BaseRes<HomeOtherBean>>get(url).tag(httpCallback.getTag()).cacheKey(url).params(params).cacheMode(CacheMode.NO_CACHE).execute(httpCallback);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            sortType = args.getInt("sort_type");
            type = args.getInt("type");
            searchText = args.getString("search_text");
        }
    }
}
