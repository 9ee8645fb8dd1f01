package app.main.core.ui.community;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

/** A refused or failed comment request: stops the loading and says why. */
public class MakeMoneyStateObserver implements Observer<String> {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyStateObserver(MakeMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String msg) {
        activity.finishLoading();
        ToastUtils.getInstance().showWeak(msg);
    }
}
