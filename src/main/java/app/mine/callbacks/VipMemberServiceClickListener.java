/*
 * Opens the online service screen from the VIP member screen when its service control is clicked.
 * The click is ignored when the fragment's isOnClick guard returns true.
 */
package app.mine.callbacks;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.miveza.mh.ui.mine.fragment.VipMemberFragment;

/**
 * VIP会员中心客服点击监听
 */
public final class VipMemberServiceClickListener implements View.OnClickListener {

    public final VipMemberFragment fragment;

    public VipMemberServiceClickListener(VipMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.isOnClick()) {
            fragment.startActivity(new Intent(fragment.getActivity(), OnlineServiceActivity.class));
        }
    }
}
