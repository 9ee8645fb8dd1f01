/*
 * Handles taps inside a post row of DynamicPostFragment and chooses the action by the tapped
 * view's id. Like and follow taps change the post at once, send a JSON POST without caching and
 * redraw the row; AttentionCallback can undo a refused follow. Topic and avatar taps open the
 * topic or user screen. Any other id only records the position.
 */
package app.dynamic.fragment.click;

import android.content.Intent;
import android.view.View;

import com.androidjks.hl.d1752162315668234515.R;
import com.miveza.mh.bean.DynamicBean;
import com.miveza.mh.ui.dynamic.DynamicBloggerHomeActivity;
import com.miveza.mh.ui.dynamic.DynamicTopicActivity;
import com.miveza.mh.ui.dynamic.adapter.DynamicPostAdapter;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.common.util.text.StringHelper;

import org.json.JSONObject;

public final class PostActionHandler implements DynamicPostAdapter.ActionListener {
    public final DynamicPostFragment fragment;

    public PostActionHandler(DynamicPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemViewClick(View v, DynamicBean itemBean, int position) {
        // Set first, because AttentionCallback's constructor reads clickPosition to pick its post.
        fragment.clickPosition = position;
        switch (v.getId()) {
            case R.id.likeView:
                ApiConfigHolder.getInstance().put("dynamicId", itemBean.getDynamicId());
                JSONObject params = ApiConfigHolder.params;
                // The endpoint follows the state before the flip: a liked post sends unLike, and
                // an unliked post sends like.
                String url = itemBean.isLike()
                        ? StringHelper.buildUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/dynamic/zone/unLike")
                        : StringHelper.buildUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/dynamic/zone/like");
                itemBean.setLike(!itemBean.isLike());
                // Example: an unliked post with fakeLikes 10 becomes liked with 11, and another
                // tap makes it unliked with 10 again.
                if (itemBean.isLike()) {
                    itemBean.setFakeLikes(itemBean.getFakeLikes() + 1);
                } else {
                    itemBean.setFakeLikes(itemBean.getFakeLikes() - 1);
                }
                HttpCallback callback = new RecLikeCallback(fragment, "dynamicZoneLike");
                // The request is tagged with the callback's tag, and the params go out as the JSON
                // body.
                PostRequest request = new PostRequest<>(url).tag(callback.getTag());
                StringHelper
                        .setCacheKey(params, StringHelper.builderWithSuffix(url, "_"), request)
                        .upJson(params)
                        .cacheMode(CacheMode.NO_CACHE)
                        .execute(callback);
                // Redraws just this row so the new state shows before the server answers.
                fragment.adapter.notifyItemChanged(fragment.clickPosition);
                break;
            case R.id.followView:
                ApiConfigHolder.getInstance().put("toUserId", itemBean.getUserId());
                params = ApiConfigHolder.params;
                url = itemBean.isAttention()
                        ? ApiUrls.ApiHost.INSTANCE.getUnAttentionUrl()
                        : StringHelper.buildUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/user/attention");
                // Flipped before AttentionCallback is built. On code 200 the callback copies the
                // new state to this user's other posts; on any other code it flips the state back.
                itemBean.setAttention(!itemBean.isAttention());
                callback = new AttentionCallback(fragment, "userAttention");
                request = new PostRequest<>(url).tag(callback.getTag());
                StringHelper
                        .setCacheKey(params, StringHelper.builderWithSuffix(url, "_"), request)
                        .upJson(params)
                        .cacheMode(CacheMode.NO_CACHE)
                        .execute(callback);
                fragment.adapter.notifyItemChanged(fragment.clickPosition);
                break;
            case R.id.topicView:
                Intent topicIntent = new Intent(fragment.getActivity(), DynamicTopicActivity.class);
                // TopicItemClickListener sends a topic name under the same "topic" key.
                topicIntent.putExtra("topic", fragment.adapter.getItem(position).getTopic());
                fragment.startActivity(topicIntent);
                break;
            case R.id.avatarView:
                Intent userIntent = new Intent(fragment.getActivity(), DynamicBloggerHomeActivity.class);
                userIntent.putExtra("userId", itemBean.getUserId());
                fragment.startActivity(userIntent);
                break;
        }
    }
}
