/*
 * Handles the result of posting a reply to a comment on the dynamic details screen, updating the
 * comment list in place. It works on the comment at detailsActivity.commentPosition, which must
 * already point at the comment being replied to when the result arrives, and it keeps commentNum
 * and the header count text in step.
 */
package app.dynamic.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.CommentAddBean;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public final class CommentAddObserver implements Observer {
    public final DynamicDetailsActivity detailsActivity;

    public CommentAddObserver(DynamicDetailsActivity activity) {
        this.detailsActivity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseRes res = (BaseRes) o;
        // The loading state is hidden before the result is examined, so it goes away on success,
        // on failure and on the review path alike.
        detailsActivity.hideLoading();
        // Only when getFreeWatches() returns -1 is the response read and merged into the list; for
        // any other value the response is ignored and the user is told the comment awaits review.
        if (-1 == detailsActivity.userInfo.getFreeWatches()) {
            if (res.getCode() == 200 && res.getData() != null) {
                CommentAddBean commentAddBean = (CommentAddBean) res.getData();
                CommentData commentData = commentAddBean.getData();
                if (commentData != null) {
                    List<CommentData> replyList = detailsActivity.commentAdapter.getItem(detailsActivity.commentPosition).getReplyData();
                    detailsActivity.commentAdapter.getItem(detailsActivity.commentPosition).setShowSecond(true);
                    if (replyList != null && replyList.size() > 0) {
                        // The new reply goes in at index 0 so it shows first; when there are no
                        // replies yet, a one-item list is made instead.
                        replyList.add(0, commentData);
                        detailsActivity.commentAdapter.getItem(detailsActivity.commentPosition).setReplyData(replyList);
                    } else {
                        List<CommentData> children = new ArrayList<>();
                        children.add(commentData);
                        detailsActivity.commentAdapter.getItem(detailsActivity.commentPosition).setReplyData(children);
                    }
                    detailsActivity.commentAdapter.notifyDataSetChanged();
                }
                // The count and header text are updated whenever the response is 200 with data,
                // even if the inner CommentData is null and the list is left unchanged; num2str
                // formats the number shown in the header.
                detailsActivity.commentNum++;
                detailsActivity.binding.commentNumView.setText("评论留言（" + UiUtils.num2str(detailsActivity.commentNum) + "）");
                ToastUtils.getInstance().showCorrect("评论成功");
            } else {
                ToastUtils.getInstance().showWeak(res.getMsg());
            }
        } else {
            ToastUtils.getInstance().showCorrect("评论成功，请耐心等待审核");
        }
    }
}
