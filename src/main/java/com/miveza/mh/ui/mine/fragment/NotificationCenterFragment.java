/*
 * Shows the notification center: a header of message counts and five entries that each open a
 * message-related activity. loadNoticeNum fetches the counts and binds them into the layout, while
 * the status layout switches between loading, content and error. Counts are fetched at view setup,
 * on every resume, and from the error view's retry. setClickListeners wires each entry
 * independently of the data, so the entries work even before the counts arrive.
 */
package com.miveza.mh.ui.mine.fragment;

import android.content.Intent;
import android.view.View;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.miveza.mh.bean.NoticeNumBean;
import com.miveza.mh.databinding.FragmentNotificationCenterBinding;
import com.miveza.mh.ui.mine.activity.MineMessageCommentActivity;
import com.miveza.mh.ui.mine.activity.MineMessageLikeActivity;
import com.miveza.mh.ui.mine.activity.MyFansActivity;
import com.miveza.mh.ui.mine.activity.NotificationActivity;
import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;

/**
 * 通知中心
 */
public class NotificationCenterFragment extends LazyFragment<FragmentNotificationCenterBinding> {

    /**
     * Passing the toolbar to ImmersionBar's titleBar lets the library offset it below the status
     * bar, so the title is not drawn under the system icons.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(getActivity()).titleBar(binding.toolbar).init();
    }

    @Override
    public void initViews() {
        loadNoticeNum();
        setClickListeners();

        // Retry both rewires the entries and reloads the counts, so tapping the error view
        // restores the screen to its first-load state.
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickListeners();
                loadNoticeNum();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the counts after the user comes back from one of the
        // entry screens, where messages may have been read.
        loadNoticeNum();
    }

    /**
     * Mapping: firstLayout opens OnlineServiceActivity, secondLayout opens NotificationActivity,
     * thirdLayout opens MyFansActivity, fourthLayout opens MineMessageLikeActivity and fifthLayout
     * opens MineMessageCommentActivity.
     */
    public final void setClickListeners() {
        binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isOnClick() reports true the tap is dropped, so rapid repeated taps do not
                // start the same screen twice.
                if (isOnClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyFansActivity.class));
            }
        });

        binding.fifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), MineMessageCommentActivity.class));
            }
        });

        binding.fourthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), MineMessageLikeActivity.class));
            }
        });

        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), NotificationActivity.class));
            }
        });

        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), OnlineServiceActivity.class));
            }
        });
    }

    /**
     * The loading state stays up until a reply arrives; a request that fails shows the error,
     * whose tap loads again.
     */
    public final void loadNoticeNum() {
        binding.statusLayout.showLoading();
        String url = ApiUrls.ApiHost.instance.getNoticeNumUrl();
        HttpCallback callback = new HttpCallback("msgNoticeNum") {
            @Override
            public void onLvSuccess(Object bean) {
                BaseRes res = (BaseRes) bean;
                // The null check skips all view work when the binding is gone. Loading is hidden
                // for any reply, but counts are only bound when the code is 200, so another code
                // leaves the earlier counts on screen.
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    if (res.getCode() == 200) {
                        binding.setNoticeNum((NoticeNumBean) res.getData());
                    }
                }
            }

            @Override
            public void onError(Response response) {
                if (binding != null) {
                    binding.statusLayout.showError();
                }
            }
        };

        // The request is tagged with the callback's "msgNoticeNum" tag, and NO_CACHE sends it to
        // the network every time rather than serving stored counts.
        new GetRequest(url).tag(callback.getTag())
                .cacheKey(url).cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification_center;
    }
}
