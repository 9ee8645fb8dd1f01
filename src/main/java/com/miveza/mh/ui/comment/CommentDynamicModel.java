/*
 * Fetches the comments of a post, or the replies of one comment, page by page with OkGo and hands
 * each raw response to its live data for the screen to observe. Both loads go through load and
 * differ only in the path and the target. The two send results, commentPostData and
 * commentAddData, are never written in this class.
 */
package com.miveza.mh.ui.comment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.bean.CommentAddBean;
import com.miveza.mh.bean.CommentBean;

/**
 * The comments of a post: pages of comments and of one comment's replies, and the answers to a
 * comment or reply sent (set by app.comment.callbacks), each as live data for the screen.
 */
public class CommentDynamicModel extends ViewModel {
    public final MutableLiveData<BaseRes<CommentBean>> commentListData = new MutableLiveData<>();
    public final MutableLiveData<BaseRes<CommentBean>> replyListData = new MutableLiveData<>();
    public final MutableLiveData<BaseRes<CommentAddBean>> commentPostData = new MutableLiveData<>();
    public final MutableLiveData<BaseRes<CommentAddBean>> commentAddData = new MutableLiveData<>();

    public void loadComments(int dynamicId, int page) {
        // Asks for pages of 20; page numbering comes from the caller.
        load("/api/dynamic/zone/commentList?dynamicId=" + dynamicId + "&page=" + page + "&pageSize=20", commentListData);
    }

    public void loadReplies(int dynamicId, int commentId, int page) {
        load("/api/dynamic/zone/replyList?dynamicId=" + dynamicId + "&commentId=" + commentId + "&page=" + page + "&pageSize=20", replyListData);
    }

    /**
     * Both lists share the tag dynamicComments. Only onLvSuccess is overridden, so a failed
     * request leaves the target's value unchanged.
     */
    private void load(String path, MutableLiveData<BaseRes<CommentBean>> target) {
        HttpCallback<BaseRes<CommentBean>> callback = new HttpCallback<BaseRes<CommentBean>>("dynamicComments") {
            @Override
            public void onLvSuccess(BaseRes<CommentBean> res) {
                // Passes the whole response on without checking its code, so observers must check
                // it themselves.
                target.setValue(res);
            }
        };
        // Never cached, so each load reaches the server.
        OkGo.<BaseRes<CommentBean>>get(ApiUrls.ApiHost.INSTANCE.getBaseUrl() + path).tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
