/*
 * Loads page 1 straight from initView. A pull resets page to 1, and load-more raises it before
 * loading. loadData hands the work to IncomeDetailFragment.loadIncome, passing the page, a request
 * tag, the adapter and the refresh and status views, so that method decides how each result is
 * shown. onDestroy cancels by the same tag.
 */
package com.miveza.mh.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lzy.okgo.OkGo;
import com.miveza.mh.databinding.ActivityDynamincomeDetailBinding;
import com.miveza.mh.ui.home.listeners.IncomeDetailClickListener;
import com.miveza.mh.ui.mine.adapter.MineVideoProfitAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/** 动态收益明细: the dynamic income records, 20 a page; a retry starts again from page 1. */
public class IncomeDetailActivity extends BaseActivity<ActivityDynamincomeDetailBinding> implements OnRefreshLoadMoreListener {
    /**
     * Starts at 1. onRefresh resets it and onLoadMore raises it before each request.
     */
    public int page = 1;
    public MineVideoProfitAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamincome_detail;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(this);
        binding.statusLayout.setOnRetryListener(new IncomeDetailClickListener(this));
        adapter = new MineVideoProfitAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        // The first page loads immediately rather than lazily, because this is an activity.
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
        // The "incomeDetail" tag passed here must match the one cancelled in onDestroy.
        IncomeDetailFragment.loadIncome(2, page, "incomeDetail", adapter, binding.refresh, binding.statusLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending request so its result does not update the views of a destroyed activity.
        OkGo.getInstance().cancelTag("incomeDetail");
    }
}
