/*
 * Builds a loading dialog in code: a centred horizontal row holding a spinner and the loading
 * text, padded 40 px on each side.
 */
package com.lorretec.lv.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A loading dialog that the back key or a tap outside may close. */
public class CancelableDialogLoading extends Dialog {

    public CancelableDialogLoading(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        layout.addView(text);
        setContentView(layout);
        // These two settings are what set it apart from DialogLoading, which turns both off.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
