/*
 * Click handler that opens DynamicDetailsActivity's comment input through showCommentInput with
 * fixed arguments, ignoring taps that isFastClick flags as too fast.
 */
package app.dynamic.callbacks;

import android.view.View;

import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;

/**
 * 评论按钮监听
 */
public final class CommentSubmitClickListener implements View.OnClickListener {
	public final DynamicDetailsActivity activity;

	public CommentSubmitClickListener(DynamicDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!activity.isFastClick()) {
			activity.showCommentInput(0, "", 0);
		}
	}
}
