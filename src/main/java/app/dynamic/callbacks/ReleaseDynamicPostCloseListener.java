/*
 * Click handler that closes ReleaseDynamicPostActivity by calling finish on every click; there is
 * no fast-click check here.
 */
package app.dynamic.callbacks;

import android.view.View;

import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;

/**
 * 关闭按钮监听
 */
public final class ReleaseDynamicPostCloseListener implements View.OnClickListener {
	public final ReleaseDynamicPostActivity activity;

	public ReleaseDynamicPostCloseListener(ReleaseDynamicPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
