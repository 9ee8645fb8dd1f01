/*
 * Holds the views of the VIP member screen, each found once by id from the inflated root, and
 * fills in the user part from the beans it is given. Screen code reads the public fields to wire
 * the category views, the card list and the pay and service clicks. It calls setUserInfo and
 * setAccount each time fresh user or account data arrives, because nothing here updates by itself.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.bean.UserInfo;

/**
 * Views of fragment_vip_member: the user (avatar, name, VIP state, balance), the card categories
 * 3/7/15/68, the cards, the pay button and online service.
 */
public class FragmentVipMemberBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView nickText;
    public final TextView vipText;
    public final TextView balanceText;
    public final TextView type3View;
    public final TextView type7View;
    public final TextView type15View;
    public final TextView type68View;
    public final RecyclerView planList;
    public final TextView priceText;
    public final TextView serviceText;

    public FragmentVipMemberBinding(DataBindingComponent bindingComponent, View root) {
        // The local field count is zero, so no binding expression observes data, and the texts
        // change only through the two setters below.
        super(bindingComponent, root, 0);
        avatar = root.findViewById(R.id.img_user_head);
        nickText = root.findViewById(R.id.tv_vip_nick);
        vipText = root.findViewById(R.id.tv_vip_state);
        balanceText = root.findViewById(R.id.tv_vip_balance);
        type3View = root.findViewById(R.id.tv_vip_type3);
        type7View = root.findViewById(R.id.tv_vip_type7);
        type15View = root.findViewById(R.id.tv_vip_type15);
        type68View = root.findViewById(R.id.tv_vip_type68);
        planList = root.findViewById(R.id.recycler);
        priceText = root.findViewById(R.id.tv_vip_pay);
        serviceText = root.findViewById(R.id.tv_service);
    }

    /**
     * Writes the nickname and a label chosen by isVIP; userInfo is read straight away, so it must
     * not be null.
     */
    public void setUserInfo(UserInfo userInfo) {
        nickText.setText(userInfo.getNickName());
        vipText.setText(userInfo.isVIP() ? "VIP会员" : "您还未开通会员");
    }

    public void setAccount(UserAccount account) {
        // The balance is joined as Java prints it, with no rounding or fixed decimals; a balance
        // of 12.5 shows as 余额：12.5元.
        balanceText.setText("余额：" + account.getBala() + "元");
    }
}
