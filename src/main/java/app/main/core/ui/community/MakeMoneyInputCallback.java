package app.main.core.ui.community;

import com.miveza.mh.ui.comment.InputTextDialog;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

/** Text sent from the post detail's comment box: posted as a comment on the post. */
public class MakeMoneyInputCallback implements InputTextDialog.OnTextSendListener {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyInputCallback(MakeMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextSend(String content) {
        activity.commentModel.sendComment(activity.dynamicId, content, 0);
        activity.binding.layoutContent.statusLayout.showLoading();
    }
}
