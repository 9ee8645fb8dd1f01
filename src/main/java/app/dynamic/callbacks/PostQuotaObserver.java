/*
 * HTTP callback that loads how many paid posts are left today for the current user. It stores the
 * count in freeTimesLeft on the release activity, which PublishClickListener checks before it
 * allows a paid post from a non-VIP user.
 */
package app.dynamic.callbacks;

import android.view.View;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;

import com.lorretec.lv.base.http.callback.HttpCallback;

public class PostQuotaObserver extends HttpCallback<BaseRes> {
    public final ReleaseDynamicPostActivity releaseActivity;

    public PostQuotaObserver(ReleaseDynamicPostActivity activity, String tag) {
        super(tag);
        releaseActivity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes response) {
        // Nothing changes unless the code is 200 and data is present; the data is then unboxed as
        // an Integer.
        if (response.getCode() == 200 && response.getData() != null) {
            releaseActivity.freeTimesLeft = (Integer) response.getData();
            // With userInfo null the count is stored but the label is left as it was; VIP users
            // get the label hidden, and others see the count, e.g. 3 gives "（今日剩余收费帖次数:3）".
            if (releaseActivity.userInfo != null) {
                if (releaseActivity.userInfo.isVIP()) {
                    releaseActivity.binding.tvRemainingTimes.setVisibility(View.GONE);
                } else {
                    releaseActivity.binding.tvRemainingTimes.setVisibility(View.VISIBLE);
                    releaseActivity.binding.tvRemainingTimes.setText("（今日剩余收费帖次数:" + releaseActivity.freeTimesLeft + "）");
                }
            }
        }
    }
}
