/*
 * Handles the loaded reply list for one comment on the details screen. It replaces that comment's
 * replies, reply count and expanded state at detailsActivity.commentPosition and then redraws the
 * adapter.
 */
package app.dynamic.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.CommentBean;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;

import java.util.List;

public final class ReplyListObserver implements Observer {
    public final DynamicDetailsActivity detailsActivity;

    public ReplyListObserver(DynamicDetailsActivity activity) {
        this.detailsActivity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseRes res = (BaseRes) o;
        // Loading is hidden for every response; a code other than 200 changes nothing else.
        detailsActivity.hideLoading();
        if (res.getCode() == 200) {
            CommentBean replyCommentBean = (CommentBean) res.getData();
            List<CommentData> replyCommentList = replyCommentBean.getData();
            // The reply count is set from the fetched list's size, so it matches what is shown
            // rather than any earlier count.
            detailsActivity.commentAdapter.getItem(detailsActivity.commentPosition).setReplyNum(replyCommentList.size());
            detailsActivity.commentAdapter.getItem(detailsActivity.commentPosition).setReplyData(replyCommentList);
            detailsActivity.commentAdapter.getItem(detailsActivity.commentPosition).setShowSecond(true);
            detailsActivity.commentAdapter.notifyDataSetChanged();
        }
    }
}
