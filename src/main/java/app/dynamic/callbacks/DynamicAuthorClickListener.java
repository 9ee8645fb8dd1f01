/*
 * Click handler that opens DynamicBloggerHomeActivity for the author of the current dynamic and
 * passes the author's id as the "userId" extra.
 */
package app.dynamic.callbacks;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.dynamic.DynamicBloggerHomeActivity;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;

/**
 * 点击作者跳转主页
 */
public final class DynamicAuthorClickListener implements View.OnClickListener {
	public final DynamicDetailsActivity activity;

	public DynamicAuthorClickListener(DynamicDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Nothing happens on a fast repeat tap or before DynamicDetailsLoadCallback has set
		// dynamicBean.
		if (!activity.isFastClick() && activity.dynamicBean != null) {
			Intent intent = new Intent(v.getContext(), DynamicBloggerHomeActivity.class);
			intent.putExtra("userId", activity.dynamicBean.getUserId());
			activity.startActivity(intent);
		}
	}
}
