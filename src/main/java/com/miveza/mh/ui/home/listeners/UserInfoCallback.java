/*
 * Keeps the fetched user info on the home featured fragment and saves it through SpUtils. This
 * happens only when the response has code 200 and non-null data; any other reply leaves both the
 * field and the stored value unchanged.
 */
package com.miveza.mh.ui.home.listeners;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.home.HomeFeaturedFragment;

public class UserInfoCallback extends HttpCallback<BaseRes<UserInfo>> {
    public final HomeFeaturedFragment fragment;

    public UserInfoCallback(HomeFeaturedFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }


    @Override
    public void onLvSuccess(BaseRes<UserInfo> response) {
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                this.fragment.userInfo = response.getData();
                SpUtils.getInstance().setUserInfo(fragment.userInfo);
            }
        }
    }
}
