package com.miveza.mh.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** The waiting spinner of the money screens, shown while their requests run. */
public class LoadingDialog extends DialogFragment {
    public boolean showing;

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        return dialog;
    }

    /** Shows it once; a second show while it is up does nothing. */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (showing) {
            return;
        }
        showing = true;
        super.show(manager, tag);
    }

    /** Takes it down if it is up. */
    @Override
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        dismissAllowingStateLoss();
    }

    /** Closed by the user (back) or by dismiss: it may be shown again. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        showing = false;
        super.onDismiss(dialog);
    }
}
