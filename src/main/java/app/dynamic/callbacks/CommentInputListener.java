/*
 * Sends the text typed in the comment input dialog to the dynamic's saveComment endpoint as either
 * a top-level comment or a reply. parentCommentId and topCommentId are fixed when the listener is
 * built, and a parentCommentId of 0 selects the top-level path. Each path fills ApiConfigHolder,
 * posts the resulting JSON and hands the response to a callback on the activity's
 * CommentDynamicModel. The loading view is then shown on the activity's status layout.
 */
package app.dynamic.callbacks;

import com.miveza.mh.ui.comment.CommentDynamicModel;
import com.miveza.mh.ui.comment.InputTextDialog;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import java.util.Objects;

import org.json.JSONObject;

import app.comment.callbacks.CommentCallback;
import app.comment.callbacks.CommentReplyCallback;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;

public final class CommentInputListener implements InputTextDialog.OnTextSendListener {
    public final DynamicDetailsActivity detailsActivity;
    public final int parentCommentId;
    public final int topCommentId;

    public CommentInputListener(DynamicDetailsActivity activity, int parentId, int topId) {
        this.detailsActivity = activity;
        this.parentCommentId = parentId;
        this.topCommentId = topId;
    }

    @Override
    public final void onTextSend(String content) {
        // With parentCommentId 0 the request carries content, dynamicId and parentId 0 and no
        // topId, and its result goes to CommentCallback tagged "commitDynamicComment".
        if (parentCommentId == 0) {
            CommentDynamicModel commentDynamicModel = detailsActivity.commentModel;
            int dynamicId = detailsActivity.dynamicId;
            Objects.requireNonNull(commentDynamicModel);
            String url = ApiUrls.ApiHost.baseUrl + "/api/dynamic/zone/saveComment";
            ApiConfigHolder holder = ApiConfigHolder.obtain();
            holder.put("content", content);
            holder.put("dynamicId", dynamicId);
            holder.put("parentId", parentCommentId);
            // The request body is read from the static ApiConfigHolder.json after the puts above,
            // so obtain() and the puts must come first.
            JSONObject json = ApiConfigHolder.json;
            HttpCallback httpCallback = new CommentCallback(commentDynamicModel, "commitDynamicComment");
            // The callback's tag is set on the request; the cache key combines the URL and JSON,
            // but NO_CACHE means every send goes to the network.
            new PostRequest<>(url).tag(httpCallback.getTag()).cacheKey(url + "_" + json).upJson(json).cacheMode(CacheMode.NO_CACHE).execute(httpCallback);
        } else {
            CommentDynamicModel commentDynamicModel = detailsActivity.commentModel;
            int dynamicId = detailsActivity.dynamicId;
            Objects.requireNonNull(commentDynamicModel);
            String url = ApiUrls.ApiHost.baseUrl + "/api/dynamic/zone/saveComment";
            ApiConfigHolder holder = ApiConfigHolder.obtain();
            holder.put("content", content);
            holder.put("dynamicId", dynamicId);
            holder.put("parentId", parentCommentId);
            // Replies also carry topId, and their result goes to CommentReplyCallback tagged
            // "commitDynamicReply" rather than the top-level callback.
            holder.put("topId", topCommentId);
            JSONObject json = ApiConfigHolder.json;
            HttpCallback httpCallback = new CommentReplyCallback(commentDynamicModel, "commitDynamicReply");
            new PostRequest<>(url).tag(httpCallback.getTag()).cacheKey(url + "_" + json).upJson(json).cacheMode(CacheMode.NO_CACHE).execute(httpCallback);
        }
        // Loading is shown right after the request is queued, before any result, on both paths.
        detailsActivity.binding.layoutCommunityPost.statusLayout.showLoading();
    }
}
