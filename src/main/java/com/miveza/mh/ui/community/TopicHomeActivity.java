/*
 * Loads one topic's detail on start and shows its name, description, heat and subscribe state. The
 * subscribe button posts to the server and redraws from the answer through the same showTopic. The
 * loaded topic is kept in a field for the subscribe button and the back handler; until it arrives,
 * the button does nothing and going back sets no result.
 */
package com.miveza.mh.ui.community;

import android.content.Intent;

import com.androidjks.hl.d1752162315668234515.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.CircleBean;
import com.miveza.mh.databinding.ActivityTopicHomeBinding;

/**
 * A topic ("id"): its description and heat, and subscribing to it. Going back answers the topic's
 * "subscribe" state and "fakeLikeNum" to the list that opened it.
 */
public class TopicHomeActivity extends BaseActivity<ActivityTopicHomeBinding> {

    /**
     * Read from the "id" extra in initData, and -1 when the extra is missing; the subscribe
     * request reuses it.
     */
    public int topicId;
    public CircleBean topic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_home;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar.
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        // Routed through onBackPressed so that the back icon also hands the result to the caller.
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvSubscribe.setOnClickListener(v -> {
            // Ignored until the detail has loaded, and on rapid repeat taps.
            if (topic == null || isFastClick()) {
                return;
            }
            // The request body is the holder's shared jsonObject, so the id must be put in before
            // the post is built.
            ApiConfigHolder.getInstance().put("topicId", topicId);
            HttpCallback<BaseRes<CircleBean>> callback = new HttpCallback<BaseRes<CircleBean>>("topicSubscribe") {
                @Override
                public void onLvSuccess(BaseRes<CircleBean> res) {
                    showTopic(res);
                }
            };
            new PostRequest<BaseRes<CircleBean>>(ApiUrls.ApiHost.baseUrl + "/api/topic/subscribe").tag(callback.getTag())
                    .upJson(ApiConfigHolder.jsonObject).cacheMode(CacheMode.NO_CACHE).execute(callback);
        });
    }

    @Override
    public void initData() {
        topicId = getIntent().getIntExtra("id", -1);
        String url = ApiUrls.ApiHost.baseUrl + "/api/topic/detail?id=" + topicId;
        HttpCallback<BaseRes<CircleBean>> callback = new HttpCallback<BaseRes<CircleBean>>("topicDetail") {
            @Override
            public void onLvSuccess(BaseRes<CircleBean> res) {
                showTopic(res);
            }
        };
        new GetRequest<BaseRes<CircleBean>>(url).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    public void showTopic(BaseRes<CircleBean> res) {
        // A non-200 code or empty data shows the server message and leaves the earlier topic and
        // labels as they were.
        if (res.getCode() != 200 || res.getData() == null) {
            ToastUtils.getInstance().showWeak(res.getMsg());
            return;
        }
        topic = res.getData();
        binding.tvTitle.setText(topic.getName());
        binding.tvDesc.setText(topic.getDescription());
        binding.tvLikeNum.setText(topic.getFakeLikeNum() + "热度");
        binding.tvSubscribe.setText(topic.isSubscribe() ? "已订阅" : "订阅");
    }

    @Override
    public void onBackPressed() {
        // Without a loaded topic no result is set, so the caller gets the default cancelled
        // result.
        if (topic != null) {
            Intent intent = new Intent();
            intent.putExtra("subscribe", topic.isSubscribe());
            intent.putExtra("fakeLikeNum", topic.getFakeLikeNum());
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
