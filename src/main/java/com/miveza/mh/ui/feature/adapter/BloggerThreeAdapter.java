/*
 * Extends the home blogger adapter with paging helpers on its dataList and a follow button it
 * rebinds after the parent's binding. A tap flips the blogger's current follow state, puts the
 * target user id into the shared ApiConfigHolder, and posts that holder's JSON to the follow or
 * the unfollow address. On a 200 answer it posts a FollowBloggerEvent instead of changing the row
 * itself.
 */
package com.miveza.mh.ui.feature.adapter;

import android.view.View;

import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.bean.event.FollowBloggerEvent;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.ui.home.adapter.HomeBloggerAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Grid of recommended bloggers with a follow button. A tap on it asks the server to follow or
 * unfollow; once done, a FollowBloggerEvent tells every screen (this one too) the new state.
 */
public class BloggerThreeAdapter extends HomeBloggerAdapter {

    public Blogger getItem(int position) {
        return dataList.get(position);
    }

    public void addData(List<Blogger> list) {
        int start = dataList.size();
        // As in the other adapters, only the appended range is announced, starting at the old
        // size.
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BloggerHolder holder, int position) {
        // The parent binds first, so the visibility, text and listener set here replace whatever
        // it put on followView.
        super.onBindViewHolder(holder, position);
        Blogger blogger = dataList.get(position);
        holder.followView.setVisibility(View.VISIBLE);
        holder.followView.setText(blogger.isAttention() ? "已关注" : "+关注");
        holder.followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wanted state is taken from the bean at tap time. This code does not change
                // the bean or the button text; only a handler of the event can.
                boolean follow = !blogger.isAttention();
                // The target id goes into the shared config holder, and the holder's static
                // jsonObject is then sent as the request body.
                ApiConfigHolder.getInstance().put("toUserId", blogger.getUserId());
                HttpCallback<BaseRes<Object>> callback = new HttpCallback<BaseRes<Object>>("followBlogger") {
                    @Override
                    public void onLvSuccess(BaseRes<Object> res) {
                        if (res.getCode() == 200) {
                            // The event carries the user id and the state captured at tap time, so
                            // receivers learn what was asked for and confirmed.
                            EventBus.getDefault().post(new FollowBloggerEvent(blogger.getUserId(), follow));
                        } else {
                            // Any other code shows the server's message as a weak toast and leaves
                            // the state as it was.
                            ToastUtils.getInstance().showWeak(res.getMsg());
                        }
                    }
                };
                // Following posts to the attention path on the base address; unfollowing uses the
                // host's cancel-attention address.
                String url = follow ? ApiUrls.ApiHost.INSTANCE.baseUrl + "/api/user/attention" : ApiUrls.ApiHost.INSTANCE.getCancelAttentionUrl();
                OkGo.<BaseRes<Object>>post(url).tag(callback.getTag())
                        .upJson(ApiConfigHolder.jsonObject).cacheMode(CacheMode.NO_CACHE).execute(callback);
            }
        });
    }
}
