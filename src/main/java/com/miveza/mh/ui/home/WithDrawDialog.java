package com.miveza.mh.ui.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** Tells that a withdrawal was applied for, with what setData gives. */
public class WithDrawDialog extends DialogFragment {
    public String data;

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle("提现已申请").setMessage(data).setPositiveButton("确定", null).create();
    }
}
