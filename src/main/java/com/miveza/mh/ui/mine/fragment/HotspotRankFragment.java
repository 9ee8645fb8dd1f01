/*
 * Shows one hot ranking, chosen by type, which is sent as the choose query parameter. newInstance
 * puts type into the arguments, and the overridden setArguments copies it into the field as soon
 * as the arguments are set. loadRank fetches the whole list in one request with no paging and ends
 * in the rows, the empty view or the error view. Retry calls it again, and tapping a row opens
 * MakeMoneyDetailActivity for that row's dynamicId.
 */
package com.miveza.mh.ui.mine.fragment;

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
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.HotsRankBean;
import com.miveza.mh.bean.HotsRankData;
import com.miveza.mh.databinding.FragmentHotspotRankingBinding;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;
import com.miveza.mh.ui.mine.adapter.HotsRankAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

public class HotspotRankFragment extends LazyFragment<FragmentHotspotRankingBinding> {
    /**
     * Taken from the "type" argument. A Bundle without that key gives 0.
     */
    public int type;
    public static final int defaultType = 0;
    public HotsRankAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotspot_ranking;
    }

    public static HotspotRankFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        HotspotRankFragment fragment = new HotspotRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            // A null Bundle leaves type unchanged.
            type = args.getInt("type");
        }
    }

    @Override
    public void initViews() {
        adapter = new HotsRankAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Single column with 13dp spacing between rows.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(1, UiUtils.dp2px(13), 0));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRank();
            }
        });
        loadRank();
        adapter.onItemClickListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Fast repeated taps are dropped by isOnClick.
                if (isOnClick()) return;
                HotsRankData data = (HotsRankData) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), MakeMoneyDetailActivity.class);
                // The detail screen is told which row was tapped only by its dynamicId.
                intent.putExtra("dynamicId", data.getDynamicId());
                startActivity(intent);
            }
        };
    }

    public final void loadRank() {
        // Every call, including retry, shows loading first. There is no network check before the
        // request.
        binding.statusLayout.showLoading();
        String url = ApiUrls.ApiHost.INSTANCE.baseUrl() + "/api/community/dynamic/rankHot";
        HttpParams params = new HttpParams();
        params.put("choose", type);
        // The request is tagged "getAccTranList", and nothing in this fragment cancels it.
        HttpCallback callback = new HttpCallback("getAccTranList") {
            @Override
            public void onLvSuccess(Object response) {
                BaseRes result = (BaseRes) response;
                // The response is dropped once the view binding is gone.
                if (binding == null) {
                    return;
                }
                binding.statusLayout.hideLoading();
                // A 200 code with items replaces the rows, a 200 code with no items shows the
                // empty view, and any other code shows the error view.
                if (result.getCode() == 200) {
                    if (result.getData() != null && ((HotsRankBean) result.getData()).getData() != null &&
                            ((HotsRankBean) result.getData()).getData().size() > 0) {
                        adapter.setData(((HotsRankBean) result.getData()).getData());
                    } else {
                        binding.statusLayout.showEmpty();
                    }
                } else {
                    binding.statusLayout.showError();
                }
            }
        };
        new GetRequest<>(url).tag(callback.getTag()).cacheKey(url)
                .params(params).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
