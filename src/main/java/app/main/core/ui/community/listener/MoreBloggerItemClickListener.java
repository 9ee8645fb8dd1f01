/*
 * Toggles following for the blogger in the tapped row. The wanted state is decided locally from
 * the row's current flag. It is sent to the follow or unfollow URL with the blogger's user id in
 * the shared ApiConfigHolder body. It is written back to that row only when the server answers
 * 200.
 */
package app.main.core.ui.community.listener;

import android.view.View;

import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.ui.community.fragment.BloggerMoreFragment;

/** The follow button of a blogger row: follows or unfollows on the server and shows the answer. */
public class MoreBloggerItemClickListener implements CommentActionListener {
    public final BloggerMoreFragment fragment;

    public MoreBloggerItemClickListener(BloggerMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored while fragment.isOnClick() is true, and negative positions name no row.
        if (fragment.isOnClick() || position < 0) {
            return;
        }
        // position has to lie inside dataList, as get throws for one past its end.
        Blogger blogger = fragment.adapter.dataList.get(position);
        ApiConfigHolder.getInstance().put("toUserId", blogger.getUserId());
        // Fixed at the tap: a row shown as not followed sends to /api/user/attention and, on
        // success, becomes followed.
        boolean follow = !blogger.isAttention();
        String url = follow ? ApiUrls.ApiHost.baseUrl + "/api/user/attention" : ApiUrls.ApiHost.INSTANCE.getCancelAttentionUrl();
        HttpCallback<BaseRes<Object>> callback = new HttpCallback<BaseRes<Object>>("bloggerAttention") {
            @Override
            public void onLvSuccess(BaseRes<Object> res) {
                if (res.getCode() != 200) {
                    ToastUtils.getInstance().showWeak(res.getMsg());
                    return;
                }
                // The answer carries no state, so the locally chosen value is applied; a non-200
                // answer leaves the row as it was.
                blogger.setAttention(follow);
                fragment.adapter.notifyDataSetChanged();
                ToastUtils.getInstance().showWeak(blogger.isAttention() ? "关注成功" : "已取消关注");
            }
        };
        new PostRequest<BaseRes<Object>>(url).tag(callback.getTag())
                .upJson(ApiConfigHolder.jsonObject).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
