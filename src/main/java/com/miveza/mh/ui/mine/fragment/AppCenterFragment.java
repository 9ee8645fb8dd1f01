/*
 * Shows a paged list of apps under a banner and acts on taps by reporting the click, then either
 * opening the link in a browser or downloading it in the app. loadList is driven by the shared
 * page field: refresh and retry set it to 1, which clears the rows and shows loading, while
 * load-more raises it first so the response is appended, and a failed later page lowers it again.
 * Download progress flows from DownloadApkUtil through ProgressListener into the tapped row's
 * AppsBean and a partial redraw of that row. Storage permission is requested at start, and
 * checkPermissionAndHandle can route a tap through the same request when action is 1.
 */
package com.miveza.mh.ui.mine.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.LvCallback;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.AppsBean;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.ReqId;
import com.miveza.mh.databinding.FragmentAppCenterBinding;
import com.miveza.mh.ui.mine.adapter.AppCenterAdapter;
import com.miveza.mh.utils.DownloadApkUtil;
import com.miveza.mh.utils.SetBannerUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.maning.updatelibrary.InstallUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mine.callbacks.AppCenterItemListener;
import app.mine.callbacks.AppCenterPermissionConsumer;
import app.mine.callbacks.AppCenterRequestCallback;

import io.reactivex.internal.functions.Functions;

public class AppCenterFragment extends LazyFragment<FragmentAppCenterBinding> implements
        OnRefreshLoadMoreListener, CommentActionListener {
    /**
     * Public so that ProgressListener and the request callbacks can reach the rows of this
     * fragment.
     */
    public AppCenterAdapter adapter;
    /**
     * One-based page of the list. Refresh and retry set it to 1, load-more raises it, and a failed
     * later page lowers it.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_center;
    }

    @Override
    public void initViews() {
        SetBannerUtils.setBanner(getActivity(), AdUtils.getInstance().getAdSort("INDEXBANNER"), binding.banner, 3);
        adapter = new AppCenterAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Taps on app rows go to AppCenterItemListener, which is handed this fragment so it can
        // call back into it.
        adapter.appClickListener = new AppCenterItemListener(this);
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to page 1 makes loadList clear the rows and check the network again
                // before it shows loading.
                page = 1;
                loadList();
            }
        });
        loadList();
        // 提前申请存储权限
        checkPermissionAndHandle(0, null, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending click reports and list requests by the tags that their callbacks were
        // built with.
        LvCallback.Holder.INSTANCE.cancelTag("clickReport");
        LvCallback.Holder.INSTANCE.cancelTag("appCenterList");
    }

    /**
     * 进度回调
     */
    private static class ProgressListener implements DownloadApkUtil.OnProgressListener {
        /**
         * Holds the fragment, the tapped row's bean and its adapter position, so that every
         * callback updates that one row.
         */
        AppCenterFragment fragment;
        AppsBean appsBean;
        int position;

        public ProgressListener(AppCenterFragment fragment, AppsBean appsBean, int position) {
            this.fragment = fragment;
            this.appsBean = appsBean;
            this.position = position;
        }

        @Override
        public void onProgress(int progress) {
            appsBean.setDownloading(true);
            appsBean.setProgress(progress);
            // The "payload" argument lets the adapter do a partial bind of the row instead of a
            // full rebind, for example to redraw only the progress.
            fragment.adapter.notifyItemChanged(position, "payload");
        }

        @Override
        public void onComplete() {
            // Completion and failure both only clear the downloading flag. The last progress value
            // stays on the bean.
            appsBean.setDownloading(false);
            fragment.adapter.notifyItemChanged(position, "payload");
        }

        @Override
        public void onFail() {
            appsBean.setDownloading(false);
            fragment.adapter.notifyItemChanged(position, "payload");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (isOnClick()) {
            return;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request so that loadList treats it as a later page and
        // appends; a failed page lowers it again.
        page++;
        loadList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts from page 1.
        page = 1;
        loadList();
    }

    /**
     * 处理应用点击
     */
    public final void handleAppClick(AppsBean apps, int position) {
        // A null app is ignored: no report is sent and nothing opens.
        if (apps == null) {
            return;
        }
        // 点击上报接口
        String appId = apps.getId();
        String clickUrl = ApiUrls.ApiHost.INSTANCE.baseUrl() + "/api/sys/application/click";
        // The click is reported as JSON of a ReqId carrying the app id. The browser or download
        // step below does not wait for the report's result.
        ReqId reqId = new ReqId();
        reqId.setId(appId);
        String jsonStr = new com.google.gson.Gson().toJson(reqId);
        // Uses the tag "clickReport", which onDestroy cancels.
        HttpCallback clickCallback = new AppCenterRequestCallback(this, "clickReport");
        new PostRequest<>(clickUrl).tag(clickCallback.getTag())
                .cacheKey(clickUrl + "_" + jsonStr).upJson(jsonStr).cacheMode(CacheMode.NO_CACHE)
                .execute(clickCallback);

        // jumpType为2是外部浏览器打开
        if (apps.getJumpType() == 2) {
            // With an empty link nothing opens, but the click has already been reported.
            if (!TextUtils.isEmpty(apps.getLink())) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(apps.getLink());
                    intent.setData(content_url);
                    // Any exception, such as no app being able to handle the link, is only
                    // printed.
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        } else {
            // 其余打开app下载内部
            if (!TextUtils.isEmpty(apps.getLink())) {
                // Only one download runs at a time. If InstallUtils reports one in progress, the
                // tap stops here with a toast, after the click was already reported.
                if (InstallUtils.isDownloading()) {
                    ToastUtils.getInstance().showWeak("下载中，请稍后再试");
                    return;
                }
                ToastUtils.getInstance().showCorrect("开始下载");
                // A new ProgressListener ties this download to the tapped bean and its position.
                DownloadApkUtil.getInstance().downLoad(getActivity(), apps.getLink(), new ProgressListener(this, apps, position));
            }
        }
    }

    public void loadList() {
        // Only page 1 clears the rows, stops with the no-network view when offline, and shows
        // loading. Later pages keep the rows and leave the status view as it is. Each request asks
        // for 10 items.
        if (page == 1) {
            if (adapter != null && adapter.data != null && adapter.data.size() > 0)
                adapter.clear();
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }

            binding.statusLayout.showLoading();
        }
        HttpParams params = new HttpParams();
        String url = ApiUrls.ApiHost.INSTANCE.baseUrl() + "/api/sys/application/center";
        params.put("page", page);
        params.put("pageSize", 10);
        HttpCallback callback = new HttpCallback("appCenterList") {
            @Override
            public void onLvSuccess(Object response) {
                BaseRes result = (BaseRes) response;
                // The response is dropped if the view binding is gone or the result is null.
                if (binding == null || result == null) {
                    return;
                }
                // Loading and both refresh indicators are ended before the outcome is looked at,
                // so none of them keeps spinning.
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (result.getCode() == 200) {
                    if (result.getData() != null && ((DataListBean) result.getData()).getData() != null &&
                            ((DataListBean) result.getData()).getData().size() > 0) {
                        if (page == 1) {
                            adapter.setData(((DataListBean) result.getData()).getData());
                            // A fresh first page turns load-more back on after an earlier
                            // no-more-data state.
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(((DataListBean) result.getData()).getData());
                        }
                    } else {
                        // Code 200 with no items shows the empty view on page 1. On later pages it
                        // only marks that there are no more.
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A non-200 code shows the error view on page 1. On a later page it shows the
                    // server message and steps page back, so a failed page 3 sets page to 2 and
                    // the next load-more asks for page 3 again.
                    if (page == 1) {
                        binding.statusLayout.showError();
                    } else {
                        ToastUtils.getInstance().showWeak(result.getMsg());
                        page--;
                    }
                }

            }

            @Override
            public void onError(Response response) {
                // A later page that did not arrive is asked for again on the next load-more.
                if (binding == null || page == 1) return;
                binding.refreshLayout.finishLoadMore();
                page--;
            }
        };
        // The GET carries the callback's "appCenterList" tag, which onDestroy cancels, and it
        // skips caching.
        new GetRequest<>(url).tag(callback.getTag()).cacheKey(url)
                .params(params).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /**
     * 申请存储权限，action为1时在获得权限后处理应用点击
     *
     * @param action   1=处理应用点击
     * @param apps     应用信息（action=1时使用）
     * @param position 位置（action=1时使用）
     */
    @SuppressLint("CheckResult")
    public final void checkPermissionAndHandle(int action, AppsBean apps, int position) {
        // Runtime permission requests exist only from API 23. Below that, storage access comes
        // with the install, so a click with action 1 goes straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // The result goes to AppCenterPermissionConsumer together with the action, app and
            // position. Errors go to RxJava's missing-handler path.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new AppCenterPermissionConsumer(this, action, apps, position),
                            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
        else {
            // 6.0以下直接处理
            if (action == 1) {
                handleAppClick(apps, position);
            }
        }
    }

}
