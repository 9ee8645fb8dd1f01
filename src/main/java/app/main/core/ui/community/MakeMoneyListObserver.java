/*
 * Observer of comment pages on the post detail: it fills the comment adapter by the screen's
 * current page number and tells the refresh layout whether more pages remain.
 */
package app.main.core.ui.community;

import androidx.lifecycle.Observer;

import com.miveza.mh.bean.CommentData;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

import java.util.List;

/** A page of comments: page 1 replaces the list, later pages add to it; an empty page ends it. */
public class MakeMoneyListObserver implements Observer<DataListBean<CommentData>> {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyListObserver(MakeMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(DataListBean<CommentData> data) {
        // Loading is ended first, so the indicator stops even on an empty page.
        activity.finishLoading();
        List<CommentData> list = data.getData();
        // On page 1 the list is replaced even when empty, which clears comments left from an
        // earlier load.
        if (activity.pageNum == 1) {
            activity.commentAdapter.setData(list);
        } else if (!list.isEmpty()) {
            // A later empty page is not added, so the list stays as it was.
            activity.commentAdapter.addData(list);
        }
        // An empty page marks the end, whatever the page number, so loading more stops.
        if (list.isEmpty()) {
            activity.binding.layoutContent.refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (activity.pageNum == 1) {
            // A non-empty first page lifts an earlier end mark, so a reload can page again.
            activity.binding.layoutContent.refreshLayout.setNoMoreData(false);
        }
    }
}
