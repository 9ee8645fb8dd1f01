/*
 * Click handler that toggles the favorite state of the dynamic in DynamicDetailsActivity. It picks
 * the favorite or unfavorite endpoint from the current flag, flips the flag and redraws the button
 * at once, then posts the dynamic id with FavoriteRequestCallback, which does not change the flag
 * back.
 */
package app.dynamic.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.utils.ResourcesUtils;
import com.miveza.mh.bean.DynamicDetailsBean;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.common.util.text.StringHelper;

/**
 * 收藏按钮点击
 */
public final class DynamicFavoriteClickListener implements View.OnClickListener {
	public final DynamicDetailsActivity activity;

	public DynamicFavoriteClickListener(DynamicDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Taps do nothing before dynamicBean is loaded; there is no fast-click guard, so each tap
		// toggles the state and sends a request.
		if (activity.dynamicBean != null) {
			// The request body is the static ApiConfigHolder.json, read after dynamicId is put
			// through the holder instance.
			ApiConfigHolder.getInstance().put("dynamicId", activity.dynamicBean.getDynamicId());
			JSONObject params = ApiConfigHolder.json;
			String url;
			// 已收藏时取消收藏，否则收藏
			if (activity.dynamicBean.isFavorite()) {
				url = StringHelper.buildUrl(ApiUrls.instance, new StringBuilder(), "/api/dynamic/zone/unFavorite");
			} else {
				url = StringHelper.buildUrl(ApiUrls.instance, new StringBuilder(), "/api/dynamic/zone/favorite");
			}
			DynamicDetailsBean dynamicBean = activity.dynamicBean;
			// For example, an unfavorited dynamic gets the favorite URL, then isFavorite becomes
			// true and the ic_dynamic_attention_ok icon with its label is shown.
			dynamicBean.setFavorite(!dynamicBean.isFavorite());
			if (activity.dynamicBean.isFavorite()) {
				Drawable drawable = ResourcesUtils.getDrawable(R.drawable.ic_dynamic_attention_ok);
				activity.binding.collectView
						.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
				activity.binding.collectView.setText("\u5df2\u6536\u85cf");
			} else {
				Drawable drawable = ResourcesUtils.getDrawable(R.drawable.ic_dynamic_attention_no);
				activity.binding.collectView
						.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
				activity.binding.collectView.setText("\u6536\u85cf");
			}
			HttpCallback callback = new FavoriteRequestCallback(activity, "dynamicZoneFavorite");
			PostRequest request = new PostRequest<>(url).tag(callback.getTag());
			StringHelper.setCacheKey(params,
					StringHelper.builderWithSuffix(url, "_"), request).upJson(params)
					.cacheMode(CacheMode.NO_CACHE).execute(callback);
		}
	}
}
