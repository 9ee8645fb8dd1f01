/*
 * On a tap, reads the group link saved in the settings under "group" and opens it with an
 * ACTION_VIEW intent. GroupAndDomainCallback is what writes that key.
 */
package core.app.main.ui.community.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.community.fragment.HomePageFragment;

/** The home page's action button: opens the official group link in the browser. */
public class ClickListener implements View.OnClickListener {
    public final HomePageFragment fragment;

    public ClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // When isOnClick returns true the tap is ignored.
        if (fragment.isOnClick()) {
            return;
        }
        String group = SpUtils.getInstance().getString("group");
        // An unset or empty link shows a toast and opens nothing.
        if (TextUtils.isEmpty(group)) {
            ToastUtils.getInstance().showWeak("暂无群组");
            return;
        }
        // startActivity throws when no app can handle the link. The exception is caught and
        // logged, so the tap then just does nothing.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(group)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
