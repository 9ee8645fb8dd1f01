/*
 * Observer for the upload token in ReleaseDynamicPostActivity. With no token it dismisses
 * progressDialog and shows a failure toast; with a token and a non-video first item it uploads
 * imageList and hands the result to DraftImagesObserver.
 */
package app.dynamic.callbacks;

import androidx.lifecycle.Observer;

import com.miveza.mh.bean.UploadTokenBean;
import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;
import com.miveza.mh.utils.UploadFileUtil;

import app.common.util.text.StringHelper;

/**
 * 获取上传 token 后上传图片
 */
public final class UploadTokenObserver implements Observer {
	public final ReleaseDynamicPostActivity activity;

	public UploadTokenObserver(ReleaseDynamicPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object value) {
		// imageList must be non-empty when a token arrives, because the MIME type of its first
		// item decides the branch; a first item of exactly "video/mp4" leads to no action here.
		UploadTokenBean bean = (UploadTokenBean) value;
		if (bean == null) {
			StringHelper.dismissAndToast(activity.progressDialog, "\u53d1\u5e03\u5931\u8d25\uff01token\u9519\u8bef");
		} else if (!activity.imageList.get(0).getMimeType().equals("video/mp4")) {
			// 非视频时上传图片
			UploadFileUtil.uploadImg(bean, activity.imageList, IgnoreResultFunction.instance)
					.observe(activity, new DraftImagesObserver(activity));
		}
	}
}
