/*
 * HTTP callback that reports the outcome of a request from the online play screen as a toast. Code
 * 200 shows a centered success message; any other code shows the server's message as an error. The
 * activity argument is not kept.
 */
package com.miveza.mh.ui.home.listeners;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.home.OnlinePlayActivity;

public class OnlinePlayCallback extends HttpCallback<BaseRes<Object>> {

    public OnlinePlayCallback(OnlinePlayActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes<Object> response) {
        if (response.getCode() == 200) {
            ToastUtils.getInstance().show_center("撩妹成功");
        } else {
            ToastUtils.getInstance().showWrong(response.getMsg());
        }
    }

}
