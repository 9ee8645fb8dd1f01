/*
 * Handles the user's account answer. The account is kept on the fragment, stored in the settings
 * and bound to the user center's view. Six link fields are copied onto the fragment for its
 * entries to use.
 */
package support.app.core.ui.mine;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.UserAccListBean;
import com.miveza.mh.ui.mine.MineNewFragment;

/** The user's account and the official links: the balance is shown, the links kept for the entries. */
public class UserAccListCallback extends HttpCallback<BaseRes<UserAccListBean>> {
    public final MineNewFragment fragment;

    public UserAccListCallback(MineNewFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<UserAccListBean> res) {
        // With no binding the answer is dropped entirely, and nothing is stored.
        if (fragment.binding == null) return;
        // A non-200 code or a missing body shows the server's message and leaves the earlier
        // values in place.
        if (res.getCode() != 200 || res.getData() == null) {
            ToastUtils.getInstance().showWrong(res.getMsg());
            return;
        }
        UserAccListBean bean = res.getData();
        // The same account object goes to the fragment, the settings and the binding, in that
        // order.
        fragment.userAccount = bean.getAccount();
        SpUtils.getInstance().setUserAccount(fragment.userAccount);
        fragment.binding.setAccount(fragment.userAccount);
        // The links are kept only on the fragment, not in the settings, so they last only as long
        // as that fragment does.
        fragment.groupUrl = bean.getGroupUrl();
        fragment.websiteUrl = bean.getWebsiteUrl();
        fragment.landUrl = bean.getLandUrl();
        fragment.permanentUrl = bean.getPermanentUrl();
        fragment.entranceUrl = bean.getEntranceUrl();
        fragment.qqUrl = bean.getQqUrl();
    }
}
