/*
 * Click handler for the video area in DynamicDetailsActivity. A locked dynamic with mark 2 gets a
 * confirm dialog whose confirm button unlocks it through DynamicDeleteConfirmListener. Otherwise
 * it opens VideoPlayFullActivity with a play URL and the video's title.
 */
package app.dynamic.callbacks;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.DynamicDetailsBean;
import com.miveza.mh.bean.DynamicZoneBindVideo;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;
import com.miveza.mh.ui.home.VideoPlayFullActivity;
import com.miveza.mh.utils.FastDialogUtils;

import com.lorretec.lv.base.http.ApiUrls;
import app.common.util.text.StringHelper;

/**
 * 全屏播放动态视频
 */
public final class DynamicVideoClickListener implements View.OnClickListener {
	public final DynamicDetailsActivity activity;

	public DynamicVideoClickListener(DynamicDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DynamicDetailsActivity activity = this.activity;
		if (!activity.isFastClick()) {
			DynamicDetailsBean dynamicBean = activity.dynamicBean;
			if (dynamicBean != null) {
				// 未解锁时先提示消耗金币解锁
				if (!dynamicBean.isUnlock() && activity.dynamicBean.getDynamicMark() == 2) {
					// The prompt text puts getPrice between two fixed strings, and the dialog
					// takes its context from contextRef.
					String message = StringHelper.newBuilder("\u662f\u5426\u6d88\u8017").append(activity.dynamicBean.getPrice())
							.append("\u91d1\u5e01\u89e3\u9501\u89c2\u770b").toString();
					FastDialogUtils.getInstance().createCommonHintDialog(activity.contextRef.get(), message,
							new DynamicDeleteConfirmListener(activity));
				} else {
					// getVideo must be non-null here, and DynamicDetailsLoadCallback attaches this
					// listener only when it is. The play URL comes from buildPlayUrl with the
					// video's auth key and URL.
					Intent intent = new Intent(activity, VideoPlayFullActivity.class);
					DynamicZoneBindVideo video = activity.dynamicBean.getVideo();
					intent.putExtra("videoPath", ApiUrls.instance.buildPlayUrl(video.getAuthKey(), video.getVideoUrl()));
					intent.putExtra("videoTitle", video.getTitle());
					activity.startActivity(intent);
				}
			}
		}
	}
}
