/*
 * Click handler that follows or unfollows the blogger shown in DynamicBloggerHomeActivity. It
 * reads the activity's bloggerInfo, flips its follow flag and the button label at once, then posts
 * the matching request with AttentionRequestCallback, which does not change the flag back.
 */
package app.dynamic.callbacks;

import android.view.View;

import com.lorretec.lv.base.bean.UserInfo;
import com.miveza.mh.ui.dynamic.DynamicBloggerHomeActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.common.util.text.StringHelper;

/**
 * 关注点击事件监听
 */
public final class BloggerAttentionClickListener implements View.OnClickListener {
	public final DynamicBloggerHomeActivity activity;

	public BloggerAttentionClickListener(DynamicBloggerHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Taps are ignored while isFastClick is true, and nothing happens until bloggerInfo has
		// been set, as BloggerInfoCallback does.
		if (!activity.isFastClick()) {
			UserInfo bloggerInfo = activity.bloggerInfo;
			if (bloggerInfo != null) {
				ApiConfigHolder.getInstance().put("toUserId", bloggerInfo.getUserId());
				JSONObject params = ApiConfigHolder.json;
				String url;
				// 已关注时取消关注，否则关注
				if (bloggerInfo.isAttentionHe()) {
					url = ApiUrls.instance.getCancelAttentionUrl();
				} else {
					url = StringHelper.buildUrl(ApiUrls.instance, new StringBuilder(), "/api/user/attention");
				}
				// The URL is chosen from the flag before this flip; for example, a followed
				// blogger gets the cancel URL and then shows the unfollowed label.
				bloggerInfo.setAttentionHe(!bloggerInfo.isAttentionHe());
				if (bloggerInfo.isAttentionHe()) {
					activity.binding.attentionView.setText("\u5df2\u5173\u6ce8");
				} else {
					activity.binding.attentionView.setText("+\u5173\u6ce8");
				}
				HttpCallback callback = new AttentionRequestCallback(activity, "userAttention");
				// The request carries the callback's tag, the JSON params holding toUserId, and a
				// cache key that StringHelper builds from the params and the URL with a "_"
				// suffix; caching is turned off.
				PostRequest request = new PostRequest<>(url).tag(callback.getTag());
				StringHelper.setCacheKey(params,
						StringHelper.builderWithSuffix(url, "_"), request).upJson(params)
						.cacheMode(CacheMode.NO_CACHE).execute(callback);
			}
		}
	}
}
