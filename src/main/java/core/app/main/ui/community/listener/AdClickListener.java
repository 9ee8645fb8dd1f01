package core.app.main.ui.community.listener;

import android.view.View;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.ui.community.fragment.HomePageChildFragment;
import com.miveza.mh.utils.SetBannerUtils;

/** A tap on the ad grid of a post list: opens the ad (jump type 2 in the browser) and reports the click. */
public class AdClickListener implements CommentActionListener {
    public final HomePageChildFragment fragment;

    public AdClickListener(HomePageChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick()) {
            return;
        }
        AdInfoBean ad = fragment.adAdapter.getItem(position);
        if (ad != null) {
            SetBannerUtils.openAd(view.getContext(), ad, 0);
        }
    }
}
