/*
 * Shows the price and balance of an order and one radio button for each allowed pay type. The
 * order's RechargeBean is changed in place as the user picks a type. Confirming posts that same
 * bean in a PayEvent for a subscriber to act on, after a balance check when the chosen type is 0.
 * The views are built in onCreate, which runs on the first show, so the constructor arguments are
 * read only then.
 */
package com.miveza.mh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.RechargeBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.main.core.event.PayEvent;

/**
 * Confirms an order: its price, the balance, and the pay types the card allows (the order's type
 * checked). Paying with the balance needs the balance to cover the money; confirming posts a PayEvent.
 */
public class PayDialog extends Dialog {
    /**
     * Names indexed by pay type code; a code in types outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException when its button is built.
     */
    public static final String[] TYPE_NAMES = {"余额支付", "支付宝支付", "微信支付", "USDT支付", "金币抵扣"};

    public final RechargeBean recharge;
    public final UserAccount account;
    /**
     * Pay type codes to offer, in display order; null gives no buttons and leaves the order's type
     * untouched.
     */
    public final List<Integer> types;
    public RadioGroup typeGroup;

    public PayDialog(Activity activity, RechargeBean recharge, UserAccount account, List<Integer> types) {
        super(activity);
        this.recharge = recharge;
        this.account = account;
        this.types = types;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        ((TextView) findViewById(R.id.tv_pay_price)).setText("¥" + recharge.getMoney());
        ((TextView) findViewById(R.id.tv_pay_balance)).setText("余额：" + (account != null ? account.getBala() : 0.0) + "元");
        typeGroup = findViewById(R.id.rg_pay_type);
        if (types != null) {
            for (int type : types) {
                RadioButton button = new RadioButton(getContext());
                button.setId(View.generateViewId());
                button.setTag(type);
                // Each button carries its type code as its tag, which the change listener reads
                // back.
                button.setText(TYPE_NAMES[type]);
                typeGroup.addView(button);
                // The button whose code matches the order's current type is checked as soon as it
                // is added.
                if (type == recharge.getRechType()) {
                    typeGroup.check(button.getId());
                }
            }
            // If no button matched, the first offered type is checked and written into the order.
            // The listener is attached only afterwards, so the write is done by hand here. For
            // example, rechType 1 with types [0, 2] checks the balance button and sets rechType to
            // 0.
            if (typeGroup.getCheckedRadioButtonId() == View.NO_ID && !types.isEmpty()) {
                recharge.setRechType(types.get(0));
                typeGroup.check(typeGroup.getChildAt(0).getId());
            }
        }
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps the order's type in step with the selection, read from the checked
                // button's tag.
                recharge.setRechType((Integer) group.findViewById(checkedId).getTag());
            }
        });
        findViewById(R.id.tv_pay_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 pays from the balance and is refused with a toast when there is no
                // account or the balance is below the price. For example, a balance of 5.0 against
                // money "9.9" is refused. The money string must parse as a double, or this throws.
                if (recharge.getRechType() == 0 && (account == null
                        || account.getBala() < Double.parseDouble(recharge.getMoney()))) {
                    ToastUtils.getInstance().showWeak("余额不足，请选择其他支付方式");
                    return;
                }
                // Posts the same RechargeBean, now carrying the chosen type; the dialog itself
                // sends no request.
                EventBus.getDefault().post(new PayEvent(recharge));
                dismiss();
            }
        });
    }
}
