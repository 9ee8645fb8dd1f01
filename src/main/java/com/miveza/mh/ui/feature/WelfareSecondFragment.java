/*
 * Shows one welfare category as a paged 4-column grid, with a banner and a marquee notice above
 * it. setArguments takes the category id before the fragment is attached, and loadWelfareList
 * pages through that category 28 items at a time. Refresh, the retry button and the first load
 * reset page to 1, while load-more advances it. Tapping an item posts a click report with the item
 * id, then opens the item's link through an ACTION_VIEW intent.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import app.common.util.text.StringHelper;
import com.google.gson.Gson;
import com.miveza.mh.bean.ReqId;
import com.miveza.mh.bean.WelfareSecondBean;
import com.miveza.mh.bean.WelfareSingleBean;
import com.miveza.mh.databinding.FragmentWelfareSecondBinding;
import com.miveza.mh.ui.feature.adapter.WelfareAdapter;
import com.miveza.mh.utils.SetBannerUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WelfareSecondFragment extends LazyFragment<FragmentWelfareSecondBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Next page to request. It starts at 1, and a failed later page is rolled back.
     */
    public int page = 1;

    public WelfareAdapter adapter;
    /**
     * Set from the "id" argument. It stays 0 if no arguments were given.
     */
    public int classifyId = 0;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare_second;
    }

    @Override
    public void initViews() {
        SetBannerUtils.setBanner01(getActivity(), AdUtils.getInstance().getAdSort("VERTICAL_SLIDE_BANNER"), binding.bannerView, 0);

        String notice = SpUtils.getInstance().getString("index_location", "");
        // A stored notice is shown straight away. With no stored notice, the key is written empty
        // and the marquee list is fetched instead.
        if (!TextUtils.isEmpty(notice)) {
            binding.adTextView.post(new NoticeRunnable(this, notice));
        } else {
            SpUtils.getInstance().put("index_location", "");
            String url = ApiUrls.ApiHost.INSTANCE.getMarqueeAnnListUrl();
            HttpCallback callback = new MarqueeAnnListCallback(this, "marqueeAnnList");
            new GetRequest<>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
        }

        binding.refreshLayout.setOnRefreshListener(this);//刷新监听
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerView.setPadding(UiUtils.dp2px(10), 0, UiUtils.dp2px(10), 0);

        adapter = new WelfareAdapter();
        adapter.onItemClickListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Returns early, sending no report and opening nothing, when isOnClick() is true.
                if (isOnClick()) return;
                WelfareSingleBean bean = adapter.getItem(position);
                String url = StringHelper.buildUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/sys/partner/click/report");
                ReqId reqId = new ReqId();
                reqId.setId(bean.getId());
                String json = new Gson().toJson(reqId);
                HttpCallback callback = new ClickReportCallback(WelfareSecondFragment.this, "clickReport");
                // The cache key joins the URL and the JSON body with "_".
                StringHelper.withCacheKey(url, "_", json, new PostRequest<>(url).tag(callback.getTag()))
                        .upJson(json).cacheMode(CacheMode.NO_CACHE).execute(callback);
                // The report is sent before the link is opened, so it goes out even if no activity
                // can handle the link. Any exception from parsing or starting the activity is only
                // logged.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(bean.getLink()));
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry restarts from the first page, like pull-to-refresh.
                page = 1;
                loadWelfareList();
            }
        });

        loadWelfareList();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadWelfareList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadWelfareList();
    }


    public void loadWelfareList() {
        // Only the first page clears the list and checks the network. With no network, the
        // no-network state is shown and the refresh spinner stopped, and no request is sent. Later
        // pages skip both steps.
        if (page == 1) {
            if (adapter != null && adapter.data != null && adapter.data.size() > 0) {
                adapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                binding.refreshLayout.finishRefresh();
                return;
            }
            binding.statusLayout.showLoading();
        }

        StringBuilder builder = new StringBuilder();
        StringHelper.appendUrl(ApiUrls.ApiHost.INSTANCE, builder, "/api/welfare/getWelfareListByClassify?pageSize=28&page=", page, "&classifyId=");
        // The classify id is appended last. For classifyId 5 the URL ends in "&classifyId=5",
        // after the page number.
        String url = builder.append(classifyId).toString();
        HttpCallback<BaseRes<WelfareSecondBean>> callback = new HttpCallback<BaseRes<WelfareSecondBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<WelfareSecondBean> baseRes) {
                // Skipped when binding is null, which covers a response arriving after the view
                // has gone.
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    // Both indicators are finished, whichever gesture started the request.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (baseRes.getCode() == 200) {
                        if (baseRes.getData() != null && baseRes.getData().getData() != null && baseRes.getData().getData().size() > 0) {
                            List<WelfareSingleBean> bean = baseRes.getData().getData();
                            if (page == 1) {
                                adapter.setData(bean);
                                // Re-enables load-more after an earlier page reported no more
                                // data.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                adapter.addData(bean);
                            }
                        } else {
                            // An empty first page shows the empty state. An empty later page marks
                            // the end of the list.
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding.statusLayout.showError();
                        } else {
                            ToastUtils.getInstance().showWeak(baseRes.getMsg());
                            // Steps back so the next load-more asks for the same page again. For
                            // example, a failed page 3 sets page to 2, and the next onLoadMore
                            // requests 3.
                            page--;
                        }
                    }
                }
            }
        };
        new GetRequest<BaseRes<WelfareSecondBean>>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    @Override
    public void setArguments(Bundle args) {
        // Runs before initViews builds the list URL, so classifyId is already set then.
        super.setArguments(args);
        if (args != null) {
            args.getInt("type");
            classifyId = args.getInt("id");
        }
    }
}
