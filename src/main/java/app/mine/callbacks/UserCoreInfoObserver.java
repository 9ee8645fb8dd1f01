/*
 * Observes user-info responses for the user core screen. On code 200 with data, it stores the info
 * on the fragment, saves it through SpUtils and binds it to the layout.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.mine.fragment.UserCoreFragment;

/**
 * 用户信息观察者
 */
public class UserCoreInfoObserver implements Observer {

    public final UserCoreFragment fragment;

    public UserCoreInfoObserver(UserCoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        BaseRes<UserInfo> response = (BaseRes<UserInfo>) obj;
        // Both checks must pass, so a 200 with no data keeps the earlier user info; the response
        // itself must be non-null.
        if (response.getCode() == 200 && response.getData() != null) {
            fragment.userInfo = response.getData();
            SpUtils.getInstance().setUserInfo(fragment.userInfo);
            fragment.binding.setUserInfo(fragment.userInfo);
        }
    }
}
