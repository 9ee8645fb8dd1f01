package com.miveza.mh.ui.feature;

import android.content.DialogInterface;

import com.miveza.mh.event.AdRetryEvent;

import org.greenrobot.eventbus.EventBus;

/** When an activity pop-up closes, asks the welfare tab for the next group. */
public class AdDialogDismissListener implements DialogInterface.OnDismissListener {
    public static final AdDialogDismissListener INSTANCE = new AdDialogDismissListener();

    @Override
    public void onDismiss(DialogInterface dialog) {
        EventBus.getDefault().post(new AdRetryEvent());
    }
}
