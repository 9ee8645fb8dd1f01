/*
 * Shows a fixed payment hint in a padded text view under a 支付提示 title bar. The view is added after
 * the base onCreate, once its content area exists, and no fragment is supplied.
 */
package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidjks.hl.d1752162315668234515.R;

/** Shown under the payment page: the order waits for its payment there. */
public class RechargeHintActivity extends MinePlainActivity {

    public RechargeHintActivity() {
        super("支付提示");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setPadding(40, 40, 40, 40);
        hint.setText("订单已提交，请在打开的支付页面完成支付；支付完成后返回即可查看到账情况。");
        ((ViewGroup) findViewById(R.id.contentView)).addView(hint);
    }
}
