package app.main.core.ui.community;

import android.view.View;

import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

/** The reply button of the post detail: answers the post's author with a comment. */
public class MakeMoneyReplyListener implements View.OnClickListener {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyReplyListener(MakeMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.postBean != null) {
            activity.showReplyDialog(0, activity.postBean.getNickName(), 0);
        }
    }
}
