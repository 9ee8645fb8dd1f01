/*
 * Shows one category of bloggers as a paged pull-to-refresh list, with pages fetched from the
 * moreBloggers endpoint. initView wires the refresh layout, adapter, item-click and retry
 * listeners, then loads page 1. Refresh resets the shared page field to 1 and load-more increments
 * it, and both then call loadBloggers. The callback reads the same field to decide how to apply
 * the response: page 1 replaces the list or shows an empty or error state, while later pages
 * append rows or roll the page back. classifyName must be non-null before loadBloggers runs,
 * because it is compared with equals.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentBloggerMoreBinding;
import com.miveza.mh.ui.community.adapter.MoreBloggersAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.main.core.ui.community.listener.BloggerMoreRetryListener;
import app.main.core.ui.community.listener.MoreBloggerItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BloggerMoreFragment extends LazyFragment<FragmentBloggerMoreBinding> implements OnRefreshListener, OnLoadMoreListener {

    public MoreBloggersAdapter adapter;
    /**
     * Category sent as the classifyName query parameter. When it is the literal "我的" the parameter
     * is left out, so the request carries no category.
     */
    public String classifyName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blogger_more;
    }

    @Override
    public void initView() {
        // This fragment handles both refresh and load-more, and each handler only adjusts page
        // before reloading.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MoreBloggersAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.actionListener = new MoreBloggerItemClickListener(this);
        binding.statusLayout.setOnRetryListener(new BloggerMoreRetryListener(this));
        // The first request uses page 1 from the field initializer.
        loadBloggers();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request. A non-200 reply on a later page decrements it
        // again, so the next load-more asks for the same page.
        page++;
        loadBloggers();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadBloggers();
    }


    /**
     * 1-based page number shared by request building and the callback. The callback reads the
     * field when the response arrives, not the value it had when the request was sent.
     */
    public int page = 1;

    public final void loadBloggers() {
        // Only page 1 clears the existing rows and checks the network. Later pages go straight to
        // the request.
        if (page == 1) {
            if (adapter != null && null != adapter.dataList && adapter.dataList.size() > 0)
                adapter.clear();

            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
        }
        // For example, page 3 of category X sends classifyName=X, page=3 and pageSize=30.
        HttpParams body = new HttpParams();
        if (!this.classifyName.equals("我的"))
            body.put("classifyName", this.classifyName);
        body.put("page", page);
        body.put("pageSize", 30);

        String url = ApiUrls.ApiHost.baseUrl + "/api/blogger/moreBloggers";
        // The tag "moreBloggers" is also used as the request tag below.
        HttpCallback<BaseRes<DataListBean>> callback = new HttpCallback<BaseRes<DataListBean>>("moreBloggers") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean> res) {
                // The whole update is skipped when binding is null.
                if (binding != null) {
                    // The loading view and both refresh-layout spinners are ended for every reply,
                    // before the result is inspected.
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (res.getCode() == 200) {
                        if (null != res.getData() && res.getData().getData().size() > 0) {
                            List data = res.getData().getData();
                            if (page == 1) {
                                adapter.setData(data);
                                // Re-enables load-more after an earlier page set the no-more-data
                                // state.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                adapter.addData(data);
                            }
                        } else {
                            // An empty page 1 shows the empty view and ends both directions with
                            // no more data. An empty later page only marks the end of the list.
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                                binding.refreshLayout.finishRefreshWithNoMoreData();
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // A non-200 code on page 1 replaces the list with the error state. On
                        // later pages the loaded rows stay, the server message is shown and the
                        // page is asked for again next time.
                        if (page == 1) {
                            binding.statusLayout.showError();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            ToastUtils.getInstance().showWeak(res.getMsg());
                            page--;
                        }
                    }
                }
            }
        };
        // NO_CACHE makes each call go to the network. The url serves as the cache key.
        new GetRequest<BaseRes<DataListBean>>(url).tag(callback.getTag()).cacheKey(url).params(body)
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Captures the category as soon as arguments are attached. Null arguments leave
        // classifyName unchanged.
        if (args != null)
            this.classifyName = args.getString("classifyName");
    }
}
