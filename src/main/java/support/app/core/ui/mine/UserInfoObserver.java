package support.app.core.ui.mine;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.mine.MineNewFragment;

/** The user info the model loads each time the user center comes back: shown and stored. */
public class UserInfoObserver implements Observer<BaseRes<UserInfo>> {
    public final MineNewFragment fragment;

    public UserInfoObserver(MineNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(BaseRes<UserInfo> res) {
        show(fragment, res);
    }

    /** Only a 200 answer with data replaces what is shown; the view may be gone by then. */
    static void show(MineNewFragment fragment, BaseRes<UserInfo> res) {
        if (fragment.binding == null || res.getCode() != 200 || res.getData() == null) return;
        fragment.userInfo = res.getData();
        SpUtils.getInstance().setUserInfo(fragment.userInfo);
        fragment.binding.setUserInfo(fragment.userInfo);
    }
}
