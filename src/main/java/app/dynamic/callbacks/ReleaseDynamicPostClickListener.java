package app.dynamic.callbacks;

import android.view.View;

import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;

/**
 * 显示选择弹窗点击事件监听
 */
public final class ReleaseDynamicPostClickListener implements View.OnClickListener {
	public final ReleaseDynamicPostActivity activity;

	public ReleaseDynamicPostClickListener(ReleaseDynamicPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!activity.isFastClick()) {
			// Repeated fast taps are ignored. The dialog is shown with the activity held by
			// activityRef.
			activity.topicDialog.show(activity.activityRef.get());
		}
	}
}
