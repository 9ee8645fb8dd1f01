/*
 * Finds the withdrawal screen's views by id under root, once, in the constructor, and exposes them
 * as final fields. It binds no data itself: filling the texts, reading etMoney and handling back
 * and commit are left to its user.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.app.R;

/** Views of activity_agent_withdrawal. */
public class ActivityAgentWithdrawalBinding extends ViewDataBinding {
    public final View titleBar;
    public final View tvBack;
    public final TextView tvBalance;
    public final TextView tvDynamic;
    public final TextView tvAmount;
    public final EditText etMoney;
    public final View tvCommit;

    public ActivityAgentWithdrawalBinding(DataBindingComponent bindingComponent, View root) {
        // findViewById returns null for an id that is not in the layout, so such a field would be
        // null.
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.titleBar);
        tvBack = root.findViewById(R.id.tvBack);
        tvBalance = root.findViewById(R.id.tvBalance);
        tvDynamic = root.findViewById(R.id.tvDynamic);
        tvAmount = root.findViewById(R.id.tvAmount);
        etMoney = root.findViewById(R.id.etMoney);
        tvCommit = root.findViewById(R.id.tvCommit);
    }
}
