/*
 * Click listener that asks the VIP member fragment to select type 3, unless the fragment's
 * isOnClick guard returns true for this click.
 */
package app.mine.callbacks;

import android.view.View;

import com.miveza.mh.ui.mine.fragment.VipMemberFragment;

/**
 * VIP会员中心分类3点击监听
 */
public final class VipMemberCategory3Listener implements View.OnClickListener {

    public final VipMemberFragment fragment;

    public VipMemberCategory3Listener(VipMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.isOnClick()) {
            fragment.selectType(3);
        }
    }
}
