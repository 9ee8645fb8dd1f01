/*
 * Shows the topic zones as a vertical list of tappable "#name" rows, fetched again from the server
 * on each call to show(Context). The request's callback rebuilds the rows and only then shows the
 * dialog. A non-200 code shows the server message as a toast, and the dialog stays hidden. A tap
 * passes a CoterieTopic to topicCallback, if one is set, and closes the dialog.
 */
package com.miveza.mh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.bean.CoterieTopic;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.TopicZoneListRes;

/** Lists the topic zones as "#name" rows; a tap hands the topic to the callback and closes. */
public class TopicFlowDialog extends Dialog {
    public final LinearLayout topicLayout;
    public OnTopicCallback topicCallback;

    public interface OnTopicCallback {
        void onTopicClick(CoterieTopic topic);
    }

    public TopicFlowDialog(Activity activity) {
        super(activity);
        topicLayout = new LinearLayout(activity);
        topicLayout.setOrientation(LinearLayout.VERTICAL);
        topicLayout.setPadding(32, 32, 32, 32);
        setContentView(topicLayout);
    }

    /**
     * topicCallback is read at tap time, so this may be called before or after show(Context).
     */
    public void setTopicClick(OnTopicCallback callback) {
        topicCallback = callback;
    }

    /** Loads the topics, then shows them. */
    public void show(Context context) {
        HttpCallback<BaseRes<DataListBean<TopicZoneListRes>>> callback = new HttpCallback<BaseRes<DataListBean<TopicZoneListRes>>>("topicZoneList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<TopicZoneListRes>> res) {
                if (res.getCode() != 200) {
                    ToastUtils.getInstance().showWeak(res.getMsg());
                    return;
                }
                // Clears the rows of an earlier call, so that repeated calls don't stack
                // duplicates.
                topicLayout.removeAllViews();
                for (TopicZoneListRes zone : res.getData().getData()) {
                    // The zone's name is the only field copied into the new topic; all its other
                    // fields keep their defaults.
                    CoterieTopic topic = new CoterieTopic();
                    topic.name = zone.getName();
                    TextView view = new TextView(context);
                    view.setText("#" + topic.name);
                    view.setPadding(0, 16, 0, 16);
                    view.setOnClickListener(v -> {
                        // The null check lets the dialog work with no callback set; the tap then
                        // only closes it.
                        if (topicCallback != null) topicCallback.onTopicClick(topic);
                        dismiss();
                    });
                    topicLayout.addView(view);
                }
                // Calls the plain Dialog.show(), not this overload, so no second request is made.
                show();
            }
        };
        // Asks for a single page of up to 100 zones and never caches, so zones past the hundredth
        // are not listed.
        OkGo.<BaseRes<DataListBean<TopicZoneListRes>>>get(ApiUrls.ApiHost.INSTANCE.getBaseUrl() + "/api/topic/zone/list?page=1&pageSize=100")
                .tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
