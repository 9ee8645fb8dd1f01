/*
 * Observes account emissions for the points-withdrawal screen. Each emission first closes the
 * fragment's loading dialog if one exists. A non-null account is then saved through SpUtils,
 * stored on the fragment and bound to the layout.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.ui.mine.fragment.PointsWithdrawalFragment;

/**
 * 账户信息观察者
 */
public class PointsWithdrawalAccountObserver implements Observer {

    public final PointsWithdrawalFragment fragment;

    public PointsWithdrawalAccountObserver(PointsWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        UserAccount account = (UserAccount) obj;
        LoadingDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A null emission only closes the dialog, so the earlier account stays bound.
        if (account != null) {
            SpUtils.getInstance().setUserAccount(account);
            fragment.userAccount = account;
            fragment.binding.setUserAccount(account);
        }
    }
}
