/*
 * Network callback for the user's account: on success it stores the account both on the post
 * detail screen and in the settings.
 */
package app.main.core.ui.community;

import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

/** The user's account, fresh for the post detail and kept in the settings. */
public class MakeMoneyAccountCallback extends HttpCallback<BaseRes<UserAccount>> {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyAccountCallback(MakeMoneyDetailActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<UserAccount> res) {
        // A refusal or missing data is silent: the screen keeps whatever account it held before.
        if (res.getCode() == 200 && res.getData() != null) {
            activity.userAccount = res.getData();
            SpUtils.getInstance().setUserAccount(res.getData());
        }
    }
}
