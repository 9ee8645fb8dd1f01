/*
 * Posts a subscribe toggle for the topic in the tapped row. The server decides the new state. The
 * handler then copies the answered subscribe flag and like count onto each row whose id equals the
 * answered id, and refreshes the whole list. The topic id goes into the shared ApiConfigHolder
 * before the request is built, because the body sent is ApiConfigHolder.jsonObject.
 */
package app.main.core.ui.community.listener;

import android.view.View;

import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.CircleBean;
import com.miveza.mh.ui.community.fragment.CircleFragment;

/**
 * The subscribe button of a topic row: subscribes or unsubscribes on the server and shows the
 * answer on that row and on every other row of the same topic.
 */
public class CircleActionListener implements CommentActionListener {
    public final CircleFragment fragment;

    public CircleActionListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored while fragment.isOnClick() is true, and negative positions name no row.
        if (fragment.isOnClick() || position < 0) {
            return;
        }
        ApiConfigHolder.getInstance().put("topicId", fragment.adapter.getItem(position).getId());
        HttpCallback<BaseRes<CircleBean>> callback = new HttpCallback<BaseRes<CircleBean>>("topicSubscribe") {
            @Override
            public void onLvSuccess(BaseRes<CircleBean> res) {
                if (res.getCode() != 200 || res.getData() == null) {
                    ToastUtils.getInstance().showWeak(res.getMsg());
                    return;
                }
                for (CircleBean entity : fragment.adapter.dataList) {
                    // Ids are compared with equals, so boxed ids match by value; if two rows both
                    // carry id 7, both change.
                    if (entity.getId().equals(res.getData().getId())) {
                        entity.setSubscribe(res.getData().isSubscribe());
                        entity.setFakeLikeNum(res.getData().getFakeLikeNum());
                    }
                }
                // A single full refresh, since any number of rows may have changed.
                fragment.adapter.notifyDataSetChanged();
                ToastUtils.getInstance().showWeak(res.getData().isSubscribe() ? "订阅成功" : "已取消订阅");
            }
        };
        new PostRequest<BaseRes<CircleBean>>(ApiUrls.ApiHost.baseUrl + "/api/topic/subscribe").tag(callback.getTag())
                .upJson(ApiConfigHolder.jsonObject).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
