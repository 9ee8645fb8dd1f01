/*
 * Shows short toasts through the context OkGo holds, so it works from any class but needs OkGo
 * initialised. showWeak, showWrong, showCorrect and showSigh show the same plain toast at the
 * system's default position. The two center variants differ from them only in centred gravity.
 */
package com.lorretec.lv.base.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.lzy.okgo.OkGo;

/** Short toasts over the app context (the one given to OkGo at start). */
public class ToastUtils {
    private static final ToastUtils INSTANCE = new ToastUtils();

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public void showWeak(String msg) {
        show(msg, Gravity.NO_GRAVITY);
    }

    public void showWrong(String msg) {
        show(msg, Gravity.NO_GRAVITY);
    }

    public void showCorrect(String msg) {
        show(msg, Gravity.NO_GRAVITY);
    }

    public void showSigh(String msg) {
        show(msg, Gravity.NO_GRAVITY);
    }

    public void show_center(String msg) {
        show(msg, Gravity.CENTER);
    }

    public void show_centers_white(String msg) {
        show(msg, Gravity.CENTER);
    }

    private void show(String msg, int gravity) {
        Toast toast = Toast.makeText(OkGo.getInstance().getContext(), msg, Toast.LENGTH_SHORT);
        // NO_GRAVITY means leaving the toast where the system puts it, so setGravity is skipped.
        if (gravity != Gravity.NO_GRAVITY) toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
