/*
 * Opens the online service screen from the first VIP member screen when its service control is
 * clicked. The click is ignored when the fragment's isOnClick guard returns true.
 */
package app.mine.callbacks;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.miveza.mh.ui.mine.fragment.VipMemberFragment1;

/**
 * VIP会员中心版本1客服点击监听
 */
public final class VipMember1ServiceClickListener implements View.OnClickListener {

    public final VipMemberFragment1 fragment;

    public VipMember1ServiceClickListener(VipMemberFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.isOnClick()) {
            fragment.startActivity(new Intent(fragment.getActivity(), OnlineServiceActivity.class));
        }
    }
}
