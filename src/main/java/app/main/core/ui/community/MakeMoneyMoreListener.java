/*
 * Builds a two-item menu from the post the detail screen holds when tapped, and sends either a
 * favourite toggle or a follow toggle for it. The server's answer then updates that same post
 * object in place. Both branches put their argument into the shared ApiConfigHolder and send
 * ApiConfigHolder.jsonObject as the body, so each put has to run before its request is built. Item
 * 0 is the favourite entry and item 1 the follow entry, in the order of the items array.
 */
package app.main.core.ui.community;

import android.app.AlertDialog;
import android.view.View;

import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

/** The more button of the post detail: keep the post in favourites or not, follow its author or not. */
public class MakeMoneyMoreListener implements View.OnClickListener {
    /**
     * The screen whose postBean is read on each click; the listener never replaces it.
     */
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyMoreListener(MakeMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PostBean post = activity.postBean;
        // A tap before the post has loaded shows no menu and sends nothing.
        if (post == null) {
            return;
        }
        // Each label follows the current state; a post already favourited offers the cancel
        // wording.
        String[] items = {post.isFavorite() ? "取消收藏" : "收藏", post.isAttention() ? "取消关注" : "关注作者"};
        new AlertDialog.Builder(activity).setItems(items, (dialog, which) -> {
            if (which == 0) {
                ApiConfigHolder.getInstance().put("dynamicId", post.getDynamicId());
                HttpCallback<BaseRes<PostBean>> callback = new HttpCallback<BaseRes<PostBean>>("dynamicFavorite") {
                    @Override
                    public void onLvSuccess(BaseRes<PostBean> res) {
                        // A non-200 code or missing data leaves the post unchanged and shows the
                        // server's message.
                        if (res.getCode() != 200 || res.getData() == null) {
                            ToastUtils.getInstance().showWeak(res.getMsg());
                            return;
                        }
                        // The new state is taken from the answer rather than by flipping the local
                        // flag, so the post follows what the server reports.
                        post.setFavorite(res.getData().isFavorite());
                        ToastUtils.getInstance().showWeak(post.isFavorite() ? "收藏成功" : "已取消收藏");
                    }
                };
                new PostRequest<BaseRes<PostBean>>(ApiUrls.ApiHost.baseUrl + "/api/community/dynamic/favorite").tag(callback.getTag())
                        .upJson(ApiConfigHolder.jsonObject).cacheMode(CacheMode.NO_CACHE).execute(callback);
            } else {
                ApiConfigHolder.getInstance().put("toUserId", post.getUserId());
                // Fixed at the tap: true goes to /api/user/attention, false to the cancel URL, and
                // this same value is written to the post on success, since the answer carries no
                // state.
                boolean follow = !post.isAttention();
                String url = follow ? ApiUrls.ApiHost.baseUrl + "/api/user/attention" : ApiUrls.ApiHost.INSTANCE.getCancelAttentionUrl();
                HttpCallback<BaseRes<Object>> callback = new HttpCallback<BaseRes<Object>>("userAttention") {
                    @Override
                    public void onLvSuccess(BaseRes<Object> res) {
                        if (res.getCode() != 200) {
                            ToastUtils.getInstance().showWeak(res.getMsg());
                            return;
                        }
                        post.setAttention(follow);
                        ToastUtils.getInstance().showWeak(post.isAttention() ? "关注成功" : "已取消关注");
                    }
                };
                new PostRequest<BaseRes<Object>>(url).tag(callback.getTag())
                        .upJson(ApiConfigHolder.jsonObject).cacheMode(CacheMode.NO_CACHE).execute(callback);
            }
        }).show();
    }
}
