package com.lorretec.lv.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** A loading spinner that the back key may close. */
public class CancelableDialogLoading extends Dialog {

    public CancelableDialogLoading(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
        setCancelable(true);
    }
}
