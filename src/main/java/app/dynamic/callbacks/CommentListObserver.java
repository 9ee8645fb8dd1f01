/*
 * Observer for comment-list results in DynamicDetailsActivity that reads activity.page to decide
 * between replacing and appending. Page 1 replaces the adapter data and later pages append to it.
 * An empty result ends the refresh or the load-more, and any non-200 code shows the error state.
 */
package app.dynamic.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.CommentBean;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;

import java.util.List;

/**
 * 评论列表加载结果
 */
public final class CommentListObserver implements Observer {
	public final DynamicDetailsActivity activity;

	public CommentListObserver(DynamicDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object value) {
		BaseRes res = (BaseRes) value;
		// Loading is hidden before the code is checked, so it ends on both success and error.
		activity.hideLoading();
		if (res.getCode() == 200) {
			List<CommentData> data = ((CommentBean) res.getData()).getData();
			if (data != null && data.size() > 0) {
				if (activity.page == 1) {
					activity.commentAdapter.setData(data);
					activity.binding.layoutCommunityPost.refreshLayout.setNoMoreData(false);
				} else {
					activity.commentAdapter.addData(data);
				}
			} else if (activity.page == 1) {
				activity.binding.layoutCommunityPost.statusLayout.showEmpty();
				activity.binding.layoutCommunityPost.refreshLayout.finishRefreshWithNoMoreData();
				activity.binding.layoutCommunityPost.refreshLayout.finishLoadMoreWithNoMoreData();
			} else {
				// An empty later page keeps the comments already loaded and only ends the
				// load-more with arguments 0, true, true.
				activity.binding.layoutCommunityPost.refreshLayout.finishLoadMore(0, true, true);
			}
		} else {
			activity.binding.layoutCommunityPost.statusLayout.showError();
		}
	}
}
