/*
 * Observer for the result of posting a comment in DynamicDetailsActivity. On success it increments
 * commentNum, rewrites the count title and reloads comments from page 1 through commentModel,
 * whose results CommentListObserver handles.
 */
package app.dynamic.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;

import app.common.util.text.StringHelper;

/**
 * 发表评论结果
 */
public final class CommentPostObserver implements Observer {
	public final DynamicDetailsActivity activity;

	public CommentPostObserver(DynamicDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object value) {
		BaseRes res = (BaseRes) value;
		activity.hideLoading();
		// The response is checked only when getFreeWatches returns -1; any other value shows the
		// pending-review toast whatever the response says. userInfo must be non-null here.
		if (-1 == activity.userInfo.getFreeWatches()) {
			if (res.getCode() == 200 && res.getData() != null) {
				ToastUtils.getInstance().showCorrect("\u8bc4\u8bba\u6210\u529f");
				activity.commentNum++;
				TextView tvCommentTitle = activity.binding.commentNumView;
				StringBuilder builder = StringHelper.newBuilder("\u8bc4\u8bba\u7559\u8a00\uff08");
				StringHelper.appendAndSetText(activity.commentNum, builder, "\uff09", tvCommentTitle);
				// Resetting page to 1 makes CommentListObserver replace the list instead of
				// appending to it.
				activity.page = 1;
				activity.binding.layoutCommunityPost.statusLayout.showLoading();
				activity.commentModel.loadComments(activity.dynamicId, activity.page);
			} else {
				ToastUtils instance = ToastUtils.getInstance();
				StringHelper.toastResMessage(res, new StringBuilder(), "", instance);
			}
		} else {
			// 其余情况评论需等待审核
			ToastUtils.getInstance()
					.showCorrect("\u8bc4\u8bba\u6210\u529f\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\u5ba1\u6838");
		}
	}
}
