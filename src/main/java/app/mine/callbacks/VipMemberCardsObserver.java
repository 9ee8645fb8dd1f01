/*
 * Fills the VIP member screen with VIP cards. After the loading dialog closes, a code-200 response
 * gives its card list to the fragment. A non-empty list then has its first card selected and is
 * handed to the adapter.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.VipContainer;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.ui.mine.fragment.VipMemberFragment;

/**
 * VIP会员卡片观察者
 */
public class VipMemberCardsObserver implements Observer {

    public final VipMemberFragment fragment;

    public VipMemberCardsObserver(VipMemberFragment fragment) {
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
            // The field is replaced even when the new list is null or empty, and then nothing is
            // selected.
            fragment.vipCardList = container.getVipCardList();
            if (fragment.vipCardList != null && fragment.vipCardList.size() > 0) {
                // Here selection happens before the adapter gets the list, the reverse of the
                // order in VipMember1CardsObserver.
                fragment.selectVip(fragment.vipCardList, 0);
                fragment.adapter.setData(fragment.vipCardList);
            }
        }
    }
}
