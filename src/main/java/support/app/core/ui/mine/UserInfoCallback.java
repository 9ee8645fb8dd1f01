/*
 * Callback for the user info request. The loading dialog closes on both success and error. On
 * success the answer goes through UserInfoObserver.show, the same path used for the model's
 * updates.
 */
package support.app.core.ui.mine;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lzy.okgo.model.Response;
import com.miveza.mh.ui.mine.MineNewFragment;

/** The user center's first user info: shown and stored; the loading dialog closes either way. */
public class UserInfoCallback extends HttpCallback<BaseRes<UserInfo>> {
    public final MineNewFragment fragment;

    public UserInfoCallback(MineNewFragment fragment) {
        super("userInfo");
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<UserInfo> res) {
        // The dialog is closed first, because show may return early when there is nothing to
        // update.
        fragment.dismissLoadingDialog();
        UserInfoObserver.show(fragment, res);
    }

    @Override
    public void onError(Response<BaseRes<UserInfo>> response) {
        fragment.dismissLoadingDialog();
    }
}
