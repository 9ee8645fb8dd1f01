package app.main.core.ui.community;

import android.view.View;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;
import com.miveza.mh.utils.FastDialogUtils;

/** The comment box of the post detail: opens the input for a comment, or the VIP prompt for a user who may not comment. */
public class MakeMoneyCommentListener implements View.OnClickListener {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyCommentListener(MakeMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserInfo userInfo = SpUtils.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getFreeWatches() == -1) {
            activity.inputDialog.show();
        } else {
            FastDialogUtils.getInstance().createCommentVipDialog(activity);
        }
    }
}
