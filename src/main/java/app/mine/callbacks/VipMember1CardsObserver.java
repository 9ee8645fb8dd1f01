/*
 * Fills the first VIP member screen with VIP cards. After the loading dialog closes, a code-200
 * response gives its card list to the fragment. A non-empty list then goes to the adapter, and the
 * first card is selected.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.VipContainer;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.ui.mine.fragment.VipMemberFragment1;

public class VipMember1CardsObserver implements Observer {

    public final VipMemberFragment1 fragment;

    public VipMember1CardsObserver(VipMemberFragment1 fragment) {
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
            // The field is replaced even when the new list is null or empty; in that case the
            // adapter keeps its old rows.
            fragment.vipBeans = container.getVipCardList();
            if (fragment.vipBeans != null && fragment.vipBeans.size() > 0) {
                fragment.adapter.setData(fragment.vipBeans);
                // Index 0 selects the first card after the adapter already holds the list.
                fragment.selectVip(fragment.vipBeans, 0);
            }
        }
    }
}
