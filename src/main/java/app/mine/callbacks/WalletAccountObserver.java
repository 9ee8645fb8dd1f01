/*
 * Observes account emissions for the wallet screen. Each non-null account is saved through
 * SpUtils, stored on the fragment and bound to its layout. A null emission changes nothing, and no
 * loading dialog is touched here.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.mine.fragment.WalletFragment;

public class WalletAccountObserver implements Observer {

    public final WalletFragment fragment;

    public WalletAccountObserver(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        UserAccount account = (UserAccount) obj;
        if (account != null) {
            SpUtils.getInstance().setUserAccount(account);
            fragment.userAccount = account;
            fragment.binding.setUserAccount(account);
        }
    }
}
