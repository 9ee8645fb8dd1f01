/*
 * Loads gold VIP options for the wallet screen. After the loading dialog closes, a code-200
 * response's gold VIP list is stored on the fragment. When that list is non-empty, its first entry
 * is selected; no adapter is filled here.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.VipContainer;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.ui.mine.fragment.WalletFragment;

public class WalletGoldVipObserver implements Observer {

    public final WalletFragment fragment;

    public WalletGoldVipObserver(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        BaseRes<VipContainer> response = (BaseRes<VipContainer>) obj;
        LoadingDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (response.getCode() == 200) {
            VipContainer container = response.getData();
            // The field is replaced even with a null or empty list, and then nothing is selected.
            fragment.goldVipList = container.getGoldVipList();
            if (fragment.goldVipList != null && fragment.goldVipList.size() > 0) {
                fragment.selectGoldVip(fragment.goldVipList, 0);
            }
        }
    }
}
