/*
 * Reacts to the unlock result on the play detail screen. When the result is true, it shows a
 * success toast, marks the activity's engagement bean as unlocked and calls notifyChange so that
 * views bound to the bean are told about the change.
 */
package com.miveza.mh.ui.home.listeners;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.ui.home.OnlinePlayDetailActivity;

public final class UnlockObserver implements Observer<Boolean> {
    public final OnlinePlayDetailActivity activity;

    public UnlockObserver(OnlinePlayDetailActivity onlinePlayDetailActivity) {
        this.activity = onlinePlayDetailActivity;
    }

    @Override
    public final void onChanged(Boolean unlocked) {
        if (unlocked) {
            ToastUtils.getInstance().show_center("撩妹成功");
            EngagementBean engagementBean = activity.engagementBean;
            // The bean stays null until EngagementObserver has delivered it. Until then only the
            // toast is shown.
            if (engagementBean != null) {
                engagementBean.setUnlock(true);
                engagementBean.notifyChange();
            }
        }
    }
}
