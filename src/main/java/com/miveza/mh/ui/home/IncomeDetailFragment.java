package com.miveza.mh.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.miveza.mh.bean.MineWalletIncomeBean;
import com.miveza.mh.databinding.FragmentMineVideoProfitBinding;
import com.miveza.mh.ui.home.listeners.IncomeDetailFragmentClickListener;
import com.miveza.mh.ui.mine.adapter.MineVideoProfitAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * One list of IncomeDetailNewActivity (argument "type": 1 balance income, 2 dynamic income, 3 the
 * withdrawals), 20 a page, loaded when first shown; a retry starts again from page 1. A dynamic
 * income row opens the dynamic income details (IncomeDetailActivity).
 */
public class IncomeDetailFragment extends LazyFragment<FragmentMineVideoProfitBinding> implements OnRefreshLoadMoreListener {
    public int page = 1;
    public int type;
    public MineVideoProfitAdapter adapter;

    public static IncomeDetailFragment newInstance(int type) {
        IncomeDetailFragment fragment = new IncomeDetailFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_video_profit;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type");
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.statusLayout.setOnRetryListener(new IncomeDetailFragmentClickListener(this));
        adapter = new MineVideoProfitAdapter();
        if (type == 2) adapter.commentActionListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(), IncomeDetailActivity.class));
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }

    public void loadData() {
        loadIncome(type, page, "incomeList" + type, adapter, binding.refreshLayout, binding.statusLayout);
    }

    /**
     * Loads a page of the income records of a type into a list's views (this page's and
     * IncomeDetailActivity's): the first page replaces the rows or shows no network, empty or the
     * error; a later page is appended, or ends the list.
     */
    public static void loadIncome(int type, int page, String tag, MineVideoProfitAdapter adapter,
                                  SmartRefreshLayout refresh, StatusControlLayout statusLayout) {
        if (page == 1) {
            adapter.clear();
            if (!NetUtil.isNetworkAvailable()) {
                statusLayout.showNoNet();
                return;
            }
            statusLayout.showLoading();
        }
        OkGo.<BaseRes<MineWalletIncomeBean>>get(ApiUrls.ApiHost.INSTANCE.getIncomeListUrl(type, page)).tag(tag).cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<MineWalletIncomeBean>>(tag) {
                    @Override
                    public void onLvSuccess(BaseRes<MineWalletIncomeBean> res) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        if (res.getCode() != 200) {
                            if (page == 1) statusLayout.showError();
                            return;
                        }
                        statusLayout.hideLoading();
                        if (res.getData().getData().size() > 0) {
                            if (page == 1) {
                                adapter.setData(res.getData().getData());
                                refresh.setNoMoreData(false);
                            } else {
                                adapter.addData(res.getData().getData());
                            }
                        } else if (page == 1) {
                            statusLayout.showEmpty();
                        } else {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseRes<MineWalletIncomeBean>> response) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        if (page == 1) statusLayout.showError();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        OkGo.getInstance().cancelTag("incomeList" + type);
        super.onDestroyView();
    }
}
