package com.miveza.mh.ui.mine.model;

import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;

/** Requests about recovering an account; they are tagged with the model and end with the screen. */
public class RecoverAccountModel extends ViewModel {

    public void cancelRequests() {
        OkGo.getInstance().cancelTag(this);
    }
}
