/*
 * Click handler that closes DynamicBloggerHomeActivity by calling finish on every click, with no
 * fast-click check, unlike the follow listener.
 */
package app.dynamic.callbacks;

import android.view.View;

import com.miveza.mh.ui.dynamic.DynamicBloggerHomeActivity;

/**
 * 关闭按钮监听
 */
public final class DynamicBloggerHomeCloseListener implements View.OnClickListener {
	public final DynamicBloggerHomeActivity activity;

	public DynamicBloggerHomeCloseListener(DynamicBloggerHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
