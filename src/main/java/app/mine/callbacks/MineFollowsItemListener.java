/*
 * Handles taps inside rows of the followed-users list. A tap on the attention view flips that
 * row's attention flag, redraws only that row and posts the user id to the cancel-attention
 * endpoint. A tap on the left image opens that user's blogger home page. Both branches return
 * early when the fragment's isOnClick guard returns true.
 */
package app.mine.callbacks;

import android.content.Intent;
import android.view.View;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.FansBean;
import com.miveza.mh.ui.dynamic.DynamicBloggerHomeActivity;
import com.miveza.mh.ui.mine.adapter.MineFollowsAdapter;
import com.miveza.mh.ui.mine.fragment.MineFollowsFragment;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

import app.common.util.text.StringHelper;

import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;

public final class MineFollowsItemListener implements MineFollowsAdapter.OnItemClickListener {

    public final MineFollowsFragment fragment;

    public MineFollowsItemListener(MineFollowsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 视图点击事件
     */
    public final void onItemClick(View view, FansBean fansBean, int pos) {
        int viewId = view.getId();
        if (viewId == R.id.attentionView) {
            if (fragment.isOnClick()) return;
            // The user id is put into the shared ApiConfigHolder params, and the next line reads
            // that same object back as the JSON body.
            ApiConfigHolder.getInstance().put("toUserId", fansBean.getUserId());
            JSONObject jsonObject = ApiConfigHolder.params;
            String url = ApiUrls.ApiHost.INSTANCE.getCancelAttentionUrl();
            // The flag flips and the row redraws before the request is sent, so the UI changes
            // without waiting for the server.
            fansBean.setAttention(!fansBean.isAttention());
            if (fragment.adapter != null) fragment.adapter.refreshItem(pos);
            HttpCallback requestCallback = new MineFollowsRequestCallback(fragment, "userCancelAttention");
            PostRequest<BaseRes<String>> request = new PostRequest<>(url);
            request.tag(requestCallback.getTag());
            // StringHelper sets the cache key from the body and the url with an underscore suffix,
            // and NO_CACHE keeps the response out of the OkGo cache.
            StringHelper.setCacheKey(jsonObject, StringHelper.builderWithSuffix(url, "_"), request).upJson(jsonObject)
                    .cacheMode(CacheMode.NO_CACHE).execute(requestCallback);
        } else if (viewId == R.id.leftImageView) {
            if (fragment.isOnClick()) return;
            // The user id goes in the "userId" extra of the intent that starts the blogger home
            // activity.
            Intent intent = new Intent(fragment.getActivity(), DynamicBloggerHomeActivity.class);
            intent.putExtra("userId", fansBean.getUserId());
            fragment.startActivity(intent);
        }
    }
}
