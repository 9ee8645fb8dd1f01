/*
 * A plain Fragment that builds its own view tree: a StatusControlLayout root holding a recycler
 * list. The list holds one page of up to 28 welfare entries for the classify id taken from the
 * arguments. loadList runs on view creation and on retry, and moves the status layout between no
 * network, loading, error, empty and the filled list. A tap parses the entry's link into an
 * ACTION_VIEW intent.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.WelfareSecondBean;
import com.miveza.mh.ui.feature.adapter.WelfareAdapter;

import app.common.util.text.StringHelper;

/**
 * The welfare page of a classify whose type is not 1: the classify's entries (args "id") as a
 * list; a tap opens the entry's link.
 */
public class WelfareChannelFragment extends Fragment {
    /**
     * The classify id is read from "id", and is 0 when there are no arguments.
     */
    public int classifyId;
    public StatusControlLayout statusLayout;
    /**
     * The adapter is created with the fragment, not with its view, so it survives a view being
     * destroyed and rebuilt; loadList refills it in any case.
     */
    public WelfareAdapter adapter = new WelfareAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        classifyId = getArguments() != null ? getArguments().getInt("id") : 0;
        statusLayout = (StatusControlLayout) inflater.inflate(R.layout.fragment_welfare_channel, container, false);
        RecyclerView recyclerView = statusLayout.findViewById(R.id.rv_welfare_channel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.onItemClickListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A null or unparsable link, or no activity able to take the intent, throws. The
                // catch logs it, so the tap simply does nothing.
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.getItem(position).getLink())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerView.setAdapter(adapter);
        statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadList();
            }
        });
        loadList();
        return statusLayout;
    }

    public void loadList() {
        if (!NetUtil.isNetworkAvailable()) {
            statusLayout.showNoNet();
            return;
        }
        statusLayout.showLoading();
        // The page is fixed at 1 and the page size at 28, so only the first 28 entries of a
        // classify are ever requested.
        String url = StringHelper.appendUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(),
                "/api/welfare/getWelfareListByClassify?pageSize=28&page=", 1, "&classifyId=").append(classifyId).toString();
        HttpCallback<BaseRes<WelfareSecondBean>> callback = new HttpCallback<BaseRes<WelfareSecondBean>>("welfareChannel") {
            @Override
            public void onLvSuccess(BaseRes<WelfareSecondBean> res) {
                // A null view means the fragment's view was destroyed before the answer came; the
                // answer is then dropped, without touching the status layout.
                if (getView() == null) return;
                if (res.getCode() != 200) {
                    statusLayout.showError();
                } else if (res.getData() == null || res.getData().getData() == null || res.getData().getData().isEmpty()) {
                    statusLayout.showEmpty();
                } else {
                    // Only the success branch hides the loading view; the error and empty states
                    // replace it themselves.
                    statusLayout.hideLoading();
                    adapter.setData(res.getData().getData());
                }
            }
        };
        // The request is tagged with the callback's own tag, "welfareChannel", which every
        // instance of this fragment shares. NO_CACHE makes each load fetch fresh.
        new GetRequest<BaseRes<WelfareSecondBean>>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
