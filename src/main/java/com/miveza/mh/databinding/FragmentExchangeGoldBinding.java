/*
 * Holds the input, button and label views of a gold-exchange form, and fills the label from a
 * UserAccount. The views are resolved once in the constructor. setUserAccount can be called again
 * whenever the account changes.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.UserAccount;

/** Views of fragment_exchange_gold: the gold to exchange, fill-all, commit and the account line. */
public class FragmentExchangeGoldBinding extends ViewDataBinding {
    public final View tvCommit;
    public final TextView exchangeView;
    public final EditText goldInput;
    public final TextView goldText;

    public FragmentExchangeGoldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The field name tvCommit differs from the layout id tv_commit.
        tvCommit = root.findViewById(R.id.tv_commit);
        exchangeView = root.findViewById(R.id.exchangeView);
        goldInput = root.findViewById(R.id.goldInput);
        goldText = root.findViewById(R.id.goldText);
    }

    public void setUserAccount(UserAccount account) {
        // Builds one line from two labelled values, exchangeable gold and then current gold,
        // separated by four spaces. Each call replaces the earlier text, and a null account throws
        // NullPointerException.
        goldText.setText("可兑换金币：" + account.getExchangeGoldNum() + "    当前金币：" + account.getGold());
    }
}
