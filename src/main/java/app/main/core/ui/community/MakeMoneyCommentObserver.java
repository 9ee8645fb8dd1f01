package app.main.core.ui.community;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment or reply just posted: a comment goes to the top of the list, a reply to the top of the
 * replies of its comment, which unfolds; the post counts one comment more.
 */
public class MakeMoneyCommentObserver implements Observer<CommentData> {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyCommentObserver(MakeMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CommentData data) {
        activity.finishLoading();
        if (data.getTopId() == 0) {
            activity.commentAdapter.dataList.add(0, data);
        } else {
            for (CommentData top : activity.commentAdapter.dataList) {
                if (top.getCommentId() == data.getTopId()) {
                    List<CommentData> replies = top.getReplyData() != null ? top.getReplyData() : new ArrayList<>();
                    replies.add(0, data);
                    top.setReplyData(replies);
                    top.setReplyNum(top.getReplyNum() + 1);
                    top.setShowSecond(true);
                }
            }
        }
        activity.commentAdapter.notifyDataSetChanged();
        if (activity.postBean != null) {
            activity.postBean.setCommentNum(activity.postBean.getCommentNum() + 1);
        }
        ToastUtils.getInstance().showWeak("评论成功");
    }
}
