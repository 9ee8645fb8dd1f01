package app.main.core.ui.community;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

/** The user's profile (and so whether they may comment), fresh for the post detail and kept in the settings. */
public class MakeMoneyUserInfoCallback extends HttpCallback<BaseRes<UserInfo>> {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyUserInfoCallback(MakeMoneyDetailActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<UserInfo> res) {
        if (res.getCode() == 200 && res.getData() != null) {
            activity.userInfo = res.getData();
            SpUtils.getInstance().setUserInfo(res.getData());
        }
    }
}
