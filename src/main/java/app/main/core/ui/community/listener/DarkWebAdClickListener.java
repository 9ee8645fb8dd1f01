package app.main.core.ui.community.listener;

import android.view.View;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.ui.community.fragment.DarkWebFragment;
import com.miveza.mh.utils.SetBannerUtils;

/** A tap on an ad of the grid opens its link (jump type 2 outside the app), then reports the click. */
public class DarkWebAdClickListener implements CommentActionListener {
    public final DarkWebFragment fragment;

    public DarkWebAdClickListener(DarkWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick()) return;
        AdInfoBean bean = fragment.adapter.getItem(position);
        SetBannerUtils.openAd(fragment.getActivity(), bean, 1);
    }
}
