/*
 * Network callback for app-center requests: it passes its request tag to HttpCallback and reads
 * each success payload as a BaseRes of String.
 */
package app.mine.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.mine.fragment.AppCenterFragment;

import com.lorretec.lv.base.http.callback.HttpCallback;

/**
 * 应用中心网络请求回调
 */
public class AppCenterRequestCallback extends HttpCallback {

    public AppCenterRequestCallback(AppCenterFragment fragment, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(Object obj) {
        BaseRes<String> response = (BaseRes<String>) obj;
    }
}
