/*
 * Click handler that closes DynamicDetailsActivity by calling finish on each click, without the
 * fast-click check that its other listeners use.
 */
package app.dynamic.callbacks;

import android.view.View;

import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;

/**
 * 关闭按钮监听
 */
public final class DynamicDetailsCloseListener implements View.OnClickListener {
	public final DynamicDetailsActivity activity;

	public DynamicDetailsCloseListener(DynamicDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
