/*
 * HTTP callback for a request to unlock a dynamic on the details screen. It closes the activity's
 * progress dialog first and then acts on the response code. A null response is ignored after the
 * dialog is closed.
 */
package app.dynamic.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;
import com.miveza.mh.utils.FastDialogUtils;

import com.lorretec.lv.base.http.callback.HttpCallback;

/**
 * 动态解锁回调
 */
public class DynamicUnlockCallback extends HttpCallback<BaseRes> {
    public final DynamicDetailsActivity detailsActivity;

    public DynamicUnlockCallback(DynamicDetailsActivity activity, String tag) {
        super(tag);
        detailsActivity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes response) {
        DynamicDetailsActivity.dismissProgress(detailsActivity);
        if (response != null) {
            // Code 200 is a completed purchase: a success toast is shown and the local dynamicBean
            // is marked unlocked.
            if (response.getCode() == 200) {
                ToastUtils.getInstance().showCorrect("购买成功");
                // dynamicBean can be null here; the unlock flag is set only when it exists.
                if (detailsActivity.dynamicBean != null) {
                    detailsActivity.dynamicBean.setUnlock(true);
                }
            } else if (response.getCode() == 1019) {
                FastDialogUtils.getInstance().createPayFailDialog(detailsActivity.activityRef.get(), "", "金币不足请充值", "去充值");
            } else {
                ToastUtils.getInstance().showWeak(response.getMsg());
            }
        }
    }
}
