/*
 * Success handler that, on code 200 with data, stores the viewer's UserInfo on
 * DynamicDetailsActivity and saves it through SpUtils. DynamicDetailsLoadCallback and
 * CommentPostObserver read this userInfo, so it must arrive before they run; any other response
 * leaves userInfo unchanged.
 */
package app.dynamic.callbacks;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;

import com.lorretec.lv.base.http.callback.HttpCallback;

public class DynamicDetailsUserInfoCallback extends HttpCallback {
    public final DynamicDetailsActivity activity;

    public DynamicDetailsUserInfoCallback(DynamicDetailsActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(Object o) {
        BaseRes lvRes = (BaseRes) o;
        if (lvRes.getCode() == 200 && lvRes.getData() != null) {
            activity.userInfo = (UserInfo) lvRes.getData();
            SpUtils.getInstance().setUserInfo(activity.userInfo);
        }
    }
}
