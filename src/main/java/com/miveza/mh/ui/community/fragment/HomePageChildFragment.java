/*
 * Shows one paged list of community posts inside a pull-to-refresh layout, along with a banner, a
 * five-column ad grid and a fixed block of submission text. The list kind comes from the arguments
 * bundle: setArguments fills type, classifyId and searchWord before initView builds the adapters
 * and calls loadData. Refresh resets page to 1 and load-more increments it. loadData then picks an
 * endpoint by type, and its callback replaces the adapter data on page 1 or appends on later
 * pages, updating the status and refresh layouts. Type 1 lists also get ad items spliced in
 * between posts.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.bean.SearchOtherBean;
import com.miveza.mh.databinding.FragmentHomePageChildBinding;
import com.miveza.mh.ui.community.adapter.HomeAdAdapter;
import com.miveza.mh.ui.community.adapter.HomePageAdapter;
import com.miveza.mh.utils.SetBannerUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

import core.app.main.ui.community.listener.AdClickListener;
import core.app.main.ui.community.listener.PostClickListener;
import core.app.main.ui.community.listener.RetryListener;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.common.util.text.StringHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Serves as its own refresh and load-more listener, so both gestures reach loadData through the
 * shared page counter.
 */
public class HomePageChildFragment extends LazyFragment<FragmentHomePageChildBinding> implements OnRefreshListener, OnLoadMoreListener {

    // List type: 1 dynamic list, 2 topics, 3 search, 4 user favorites
    public int type;
    /**
     * 1-based page number. onRefresh resets it, onLoadMore raises it before each request, and the
     * callbacks compare it with 1 to choose between replacing and appending.
     */
    public int page = 1;
    public HomePageAdapter homePageAdapter;
    /**
     * Read from the bundle key "id", so it is 0 when that key is absent; it is sent only for types
     * 1 and 2.
     */
    public int classifyId;
    /**
     * Used only by type 3, through searchUrl; it is null when the bundle has no "searchWord".
     */
    public String searchWord;
    public HomeAdAdapter adAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page_child;
    }

    @Override
    public void initView() {
        // The banner is filled from the ad data that AdUtils returns for the
        // "VERTICAL_SLIDE_BANNER" key.
        SetBannerUtils.setBanner01(getActivity(), AdUtils.getInstance().getAdSort("VERTICAL_SLIDE_BANNER"), binding.banner, 0);
        binding.refreshLayout.setOnLoadMoreListener(HomePageChildFragment.this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(HomePageChildFragment.this);
        // Ad entries are laid out five per row in a vertical staggered grid.
        binding.adRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        binding.adRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adAdapter = new HomeAdAdapter();
        binding.adRecyclerView.setAdapter(adAdapter);
        adAdapter.itemClickListener = new AdClickListener(HomePageChildFragment.this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        homePageAdapter = new HomePageAdapter();
        // The adapter gets the value type holds at this moment, so setArguments must have run
        // before initView.
        homePageAdapter.type = type;
        binding.recyclerView.setAdapter(homePageAdapter);
        homePageAdapter.itemClickListener = new PostClickListener(HomePageChildFragment.this);
        binding.statusLayout.setOnRetryListener(new RetryListener(HomePageChildFragment.this));
        // The first page is requested only after the binding and both adapters exist, because
        // loadData and its callbacks dereference them.
        loadData();

        String contributeInfo = "星河社区欢迎各路大神吃瓜群众踊跃投稿\n" +
                "星河网投稿方法一：\n" +
                "1. 征稿不限国家，不限内容的吃瓜爆料，热点事件，绯\n" +
                "闻八卦，内涵奇葩等爆料均可(政治、幼女类型除外)。\n" +
                "2. 投稿建议，相关内容信息描述，内容资料，视频若\n" +
                "干、图片若干等。\n" +
                "3.投稿可通过下方预留方式取得联系进行投稿，投稿内\n" +
                "容审核采用后会给予相应稿费百元至万元不等。\n" +
                "投稿联系方式：\n" +
                "1. telegram号：https://tg.example/submit\n" +
                "2. 邮箱： submit@mail.example\n" +
                "3. 如需微信投稿可通过以上联系方式取得联系后索要\n" +
                "星河网投稿方法二：\n" +
                "星河社区-自助投稿曝光不求人（通过审核后可得现金\n" +
                "奖励）。\n";
        binding.contributeText.setText(contributeInfo);

        CustomUrlSpan customUrlSpan = new CustomUrlSpan();
        // Cover the whole text with a span that hides the underline
        if (binding.contributeText.getText() instanceof Spannable) {
            Spannable text = (Spannable) binding.contributeText.getText();
            // SPAN_INCLUSIVE_EXCLUSIVE covers 0 to length, so text inserted at the start would
            // pick up the span and text appended at the end would not. The span is applied only
            // when the TextView holds its text as a Spannable; otherwise the text stays as set.
            text.setSpan(customUrlSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Underline span that draws no underline
     */
    public class CustomUrlSpan extends UnderlineSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so only the underline flag is changed and it is forced off.
            // Colour and other paint settings stay as the TextView set them.
            ds.setUnderlineText(false);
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

    /**
     * Request Interface Data
     */
    public final void loadData() {
        // Page 1 means a fresh list, so old items are cleared before the request. The network
        // check happens only here, so a load-more without a connection still issues its request.
        if (page == 1) {
            if (homePageAdapter != null && homePageAdapter.dataList != null && homePageAdapter.dataList.size() > 0) {
                homePageAdapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                // Returns without any request, leaving the no-network state showing until loadData
                // runs again.
                return;
            }
        }
        HttpParams httpParams = new HttpParams();
        if (type == 1 || type == 2) {
            httpParams.put("classifyId", classifyId);
        }
        // Stays null for any type outside 1 to 4, for example the 0 that Bundle.getInt returns
        // when "type" is missing.
        String url = null;
        if (type == 1) {
            url = StringHelper.buildUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/community/dynamic/list");
        } else if (type == 2) {
            url = StringHelper.buildUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/community/dynamic/getTopics");
        } else if (type == 3) {
            // Search carries the page and keyword inside the URL itself, and the type 3 request
            // below does not attach httpParams.
            url = ApiUrls.ApiHost.INSTANCE.searchUrl(page, searchWord);
        } else if (type == 4) {
            // My collection
            url = StringHelper.buildUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/community/dynamic/userFavorite");
        }
        httpParams.put("page", page);
        // A fixed page size of 10 items per request.
        httpParams.put("pageSize", 10);
        if (type == 3) {
            HttpCallback<BaseRes<SearchOtherBean>> callback = new HttpCallback<BaseRes<SearchOtherBean>>("dynamicList") {
                @Override
                public void onLvSuccess(final BaseRes<SearchOtherBean> response) {
                    // A response that arrives while binding is null is dropped before any view is
                    // touched.
                    if (binding == null) {
                        return;
                    }
                    binding.statusLayout.hideLoading();
                    // Both finish calls run whichever gesture started the request, so any header
                    // or footer spinner stops.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (response.getCode() == 200) {
                        if (response.getData() != null && response.getData().getDynamicList() != null && response.getData().getDynamicList().size() > 0) {
                            List<PostBean> postBeanList = response.getData().getDynamicList();
                            if (page == 1) {
                                homePageAdapter.setData(postBeanList);
                                // A successful first page re-enables load-more after an earlier
                                // no-more-data state.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                homePageAdapter.addData(postBeanList);
                            }
                        } else {
                            if (page == 1) {
                                // An empty first page shows the empty state and disables
                                // load-more. An empty later page only marks the footer as having
                                // no more data.
                                binding.statusLayout.showEmpty();
                                binding.refreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        if (page == 1) {
                            // A non-200 code shows the full error screen on page 1, but on later
                            // pages only a toast with the server message, keeping the posts
                            // already loaded.
                            binding.statusLayout.showError();
                        } else {
                            ToastUtils.getInstance().showWeak(response.getMsg());
                        }
                    }
                }
            };
            // The tag identifies this request by "dynamicList". With NO_CACHE, every page goes to
            // the network even though a cache key is set.
            new GetRequest<BaseRes<SearchOtherBean>>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
        } else {
            HttpCallback<BaseRes<DataListBean<PostBean>>> callback = new HttpCallback<BaseRes<DataListBean<PostBean>>>("dynamicList") {
                @Override
                public void onLvSuccess(final BaseRes<DataListBean<PostBean>> response) {
                    if (binding == null) {
                        return;
                    }
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (response.getCode() == 200) {
                        // A null data object or an empty list falls through to the no-data
                        // handling below.
                        if (response.getData() != null && response.getData().getData().size() > 0) {
                            List<PostBean> postBeanList = response.getData().getData();
                            if (type == 1) {
                                // The interval and the ad info both come from AdUtils under the
                                // "DYNAMIC_LIST_INSERT" key. No ads are inserted when it returns
                                // no ad info.
                                int adIntervalNum = AdUtils.getInstance().getAdIntervalNum("DYNAMIC_LIST_INSERT");
                                AdInfoBean adWeight = AdUtils.getInstance().getAdWeight("DYNAMIC_LIST_INSERT");
                                if (adWeight != null) {
                                    // Insert an ad item after every adIntervalNum posts
                                    int count = 0;
                                    // i runs up to the live size, so inserted ads extend the scan.
                                    // With adIntervalNum 2 and posts a,b,c,d: i=0 and i=1 raise
                                    // count to 2, and i=2 inserts an ad before c, giving
                                    // a,b,ad,c,d and resetting count. c and d then raise count
                                    // again. Ads only ever land before an existing post, so two
                                    // posts get no ad.
                                    for (int i = 0; i < postBeanList.size(); i++) {
                                        if (count == adIntervalNum) {
                                            // The ad item is a PostBean built from 1 and the ad
                                            // info. It takes index i and pushes the current post
                                            // one place later.
                                            postBeanList.add(i, new PostBean(1, adWeight));
                                            count = 0;
                                        } else {
                                            count++;
                                        }
                                    }
                                }
                            }
                            if (page == 1) {
                                homePageAdapter.setData(postBeanList);
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                homePageAdapter.addData(postBeanList);
                            }
                        } else {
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
                            ToastUtils.getInstance().showWeak(response.getMsg());
                        }
                    }
                }
            };
            // Unlike the search branch, this request sends httpParams: page, pageSize and, for
            // types 1 and 2, classifyId.
            new GetRequest<BaseRes<DataListBean<PostBean>>>(url).tag(callback.getTag()).cacheKey(url).params(httpParams).cacheMode(CacheMode.NO_CACHE).execute(callback);
        }
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        // Parsing here fills the fields as soon as a caller attaches arguments, before initView
        // reads type. A null bundle leaves the defaults: type 0, classifyId 0 and searchWord null.
        super.setArguments(args);
        if (args != null) {
            type = args.getInt("type");
            classifyId = args.getInt("id");
            searchWord = args.getString("searchWord");
        }
    }


}
