/*
 * Runs the comment requests of a post with OkGo and reports each result through its own live data,
 * which screens observe through the four accessors. Loads and sends are independent calls. They
 * share only the state channel, which every failure uses, and the ApiConfigHolder body that sends
 * build. A response with code 200 and non-null data updates the matching live data; anything else,
 * including a network error, sets state instead, so one observer of state covers every request.
 */
package com.miveza.mh.ui.comment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.bean.DataListBean;

import java.util.List;

/**
 * The comments of a post: pages of comments (commentListLiveData), the replies under one comment
 * (refreshLiveData), a comment or reply just sent (commentLiveData); a refusal or failure of any of
 * them answers its message on stateLiveData.
 */
public class CommentModel extends ViewModel {
    /**
     * The mutable holders stay private; screens get them only as read-only LiveData from the
     * accessors below.
     */
    private final MutableLiveData<DataListBean<CommentData>> commentList = new MutableLiveData<>();
    private final MutableLiveData<CommentData> comment = new MutableLiveData<>();
    private final MutableLiveData<List<CommentData>> refresh = new MutableLiveData<>();
    /**
     * Carries the server message of a refused request, or a fixed network error text.
     */
    private final MutableLiveData<String> state = new MutableLiveData<>();

    public LiveData<DataListBean<CommentData>> commentListLiveData() {
        return commentList;
    }

    public LiveData<CommentData> commentLiveData() {
        return comment;
    }

    public LiveData<List<CommentData>> refreshLiveData() {
        return refresh;
    }

    public LiveData<String> stateLiveData() {
        return state;
    }

    public void loadCommentList(int dynamicId, int page) {
        HttpParams params = new HttpParams();
        params.put("dynamicId", dynamicId);
        params.put("page", page);
        params.put("pageSize", 10);
        // Asks for pages of 10, never cached; the request tag matches the callback tag.
        new GetRequest<BaseRes<DataListBean<CommentData>>>(ApiUrls.ApiHost.baseUrl + "/api/community/comment/list").tag("commentList")
                .params(params).cacheMode(CacheMode.NO_CACHE).execute(new HttpCallback<BaseRes<DataListBean<CommentData>>>("commentList") {
                    @Override
                    public void onLvSuccess(BaseRes<DataListBean<CommentData>> res) {
                        // A 200 with data posts the page; any other code, or a 200 with null data,
                        // posts the server message to state.
                        if (res.getCode() == 200 && res.getData() != null) commentList.setValue(res.getData());
                        else state.setValue(res.getMsg());
                    }

                    @Override
                    public void onError(Response response) {
                        // All three requests share this one fixed text for a network failure.
                        state.setValue("网络异常，请检查网络");
                    }
                });
    }

    public void loadReplyList(int dynamicId, int commentId, int page) {
        HttpParams params = new HttpParams();
        params.put("dynamicId", dynamicId);
        params.put("commentId", commentId);
        params.put("page", page);
        params.put("pageSize", 10);
        new GetRequest<BaseRes<DataListBean<CommentData>>>(ApiUrls.ApiHost.baseUrl + "/api/community/comment/replyList").tag("replyList")
                .params(params).cacheMode(CacheMode.NO_CACHE).execute(new HttpCallback<BaseRes<DataListBean<CommentData>>>("replyList") {
                    @Override
                    public void onLvSuccess(BaseRes<DataListBean<CommentData>> res) {
                        // Only the inner list reaches refreshLiveData, so observers don't see the
                        // paging wrapper.
                        if (res.getCode() == 200 && res.getData() != null) refresh.setValue(res.getData().getData());
                        else state.setValue(res.getMsg());
                    }

                    @Override
                    public void onError(Response response) {
                        state.setValue("网络异常，请检查网络");
                    }
                });
    }

    /** A reply to comment id, under the comment parentId. */
    public void sendReply(int dynamicId, String content, int id, int parentId) {
        // The comment id goes in as parentId and the outer comment as topId; for example, a reply
        // to comment 42 under comment 7 sends parentId 42 and topId 7.
        save(dynamicId, content, id, parentId, "commitDynamicReply");
    }

    /** A comment on the post (id is 0). */
    public void sendComment(int dynamicId, String content, int id) {
        // topId 0 marks a top-level comment, and id goes in as parentId.
        save(dynamicId, content, id, 0, "commitDynamicComment");
    }

    private void save(int dynamicId, String content, int parentId, int topId, String tag) {
        // The four fields are put into the shared ApiConfigHolder, and its static jsonObject is
        // then sent as the body. Filling and sending must therefore stay together, with no other
        // use of the holder in between.
        ApiConfigHolder.getInstance().put("dynamicId", dynamicId).put("content", content).put("parentId", parentId).put("topId", topId);
        new PostRequest<BaseRes<CommentData>>(ApiUrls.ApiHost.baseUrl + "/api/community/comment/save").tag(tag)
                .upJson(ApiConfigHolder.jsonObject).cacheMode(CacheMode.NO_CACHE).execute(new HttpCallback<BaseRes<CommentData>>(tag) {
                    @Override
                    public void onLvSuccess(BaseRes<CommentData> res) {
                        // The saved comment from the server is posted so the screen can add it to
                        // its list; a refusal goes to state instead.
                        if (res.getCode() == 200 && res.getData() != null) comment.setValue(res.getData());
                        else state.setValue(res.getMsg());
                    }

                    @Override
                    public void onError(Response response) {
                        // Uses the same network text as the loads, so state doesn't tell which
                        // request failed.
                        state.setValue("网络异常，请检查网络");
                    }
                });
    }
}
