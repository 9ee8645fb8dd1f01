/*
 * Receives the Boolean result of an RxJava permission request made for one app-center entry. When
 * the permission is granted and action is 1, it passes the stored app and position to the
 * fragment's click handler. When it is denied, a toast asks the user to allow the permission in
 * settings.
 */
package app.mine.callbacks;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.AppsBean;
import com.miveza.mh.ui.mine.fragment.AppCenterFragment;

/**
 * 应用中心权限请求结果回调
 */
public final class AppCenterPermissionConsumer implements io.reactivex.functions.Consumer {

    public final AppCenterFragment fragment;
    public final int action;
    public final AppsBean app;
    public final int position;

    public AppCenterPermissionConsumer(AppCenterFragment fragment, int action, AppsBean app, int position) {
        this.fragment = fragment;
        this.action = action;
        this.app = app;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value must be a non-null Boolean, since the if test below unboxes it.
        Boolean granted = (Boolean) obj;
        if (granted) {
            // Only action 1 does anything after a grant; any other action value ends here with no
            // toast.
            if (action == 1) {
                fragment.handleAppClick(app, position);
            }
        } else {
            ToastUtils.getInstance().showSigh("未授权权限，请在设置中允许权限");
        }
    }
}
