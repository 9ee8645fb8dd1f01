/*
 * Opens the online service screen from the wallet when its service control is clicked. The click
 * is ignored when the fragment's isOnClick guard returns true.
 */
package app.mine.callbacks;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.miveza.mh.ui.mine.fragment.WalletFragment;

/**
 * 钱包客服点击监听
 */
public final class WalletServiceClickListener implements View.OnClickListener {

    public final WalletFragment fragment;

    public WalletServiceClickListener(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.isOnClick()) {
            fragment.startActivity(new Intent(fragment.getActivity(), OnlineServiceActivity.class));
        }
    }
}
