/*
 * Holds the views of a withdrawal form: an amount field, a fill-all view, bind entries and
 * bound-state rows for two payout methods, a commit button and an account line. The views are
 * resolved once by id, and setUserAccount writes only the account line. Showing or hiding the
 * bound-state rows is left to the code that owns the binding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.UserAccount;

/**
 * Views of fragment_points_withdrawal: the amount, fill-all, the USDT and Alipay bind entries with
 * their bound-state rows, commit and the withdrawable line.
 */
public class FragmentPointsWithdrawalBinding extends ViewDataBinding {
    public final View usdtBindView;
    public final View commitButton;
    public final View exchangeView;
    /**
     * zfbBindView is a TextView while usdtBindView is a plain View, so only the former can have
     * its label changed without a cast.
     */
    public final TextView zfbBindView;
    public final View usdtInfoLayout;
    public final View zfbInfoLayout;
    public final EditText amountInput;
    public final TextView accountText;

    public FragmentPointsWithdrawalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        usdtBindView = root.findViewById(R.id.usdtBindView);
        // commitButton is mapped from the id tv_commit, so the field name and the id differ.
        commitButton = root.findViewById(R.id.tv_commit);
        exchangeView = root.findViewById(R.id.exchangeView);
        zfbBindView = root.findViewById(R.id.zfbBindView);
        usdtInfoLayout = root.findViewById(R.id.usdtInfoLayout);
        zfbInfoLayout = root.findViewById(R.id.zfbInfoLayout);
        amountInput = root.findViewById(R.id.amountInput);
        accountText = root.findViewById(R.id.accountText);
    }

    public void setUserAccount(UserAccount account) {
        // Replaces the account line with the withdrawable amount after its label and touches no
        // other view. A null account throws NullPointerException.
        accountText.setText("可提现金额：" + account.getApplyGoldNum());
    }
}
