package com.lorretec.lv.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A spinner with a hint under it, such as the upload progress; the back key does not close it. */
public class ProgressBarDialog extends Dialog {
    public final TextView hintView;

    public ProgressBarDialog(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(activity));
        hintView = new TextView(activity);
        hintView.setText("请稍后...");
        layout.addView(hintView);
        setContentView(layout);
        setCancelable(false);
    }

    public void setHint(String hint) {
        hintView.setText(hint);
    }
}
