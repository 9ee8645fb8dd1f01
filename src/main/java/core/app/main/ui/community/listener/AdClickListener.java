package core.app.main.ui.community.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.service.AdClickService;
import com.miveza.mh.ui.community.fragment.HomePageChildFragment;

import app.JumpHelper;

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
            openAd(view.getContext(), ad);
        }
    }

    public static void openAd(Context context, AdInfoBean ad) {
        if (ad.getJumpType() == 2) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAdJump())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new JumpHelper(context).openUrl(ad.getAdJump());
        }
        Intent intent = new Intent(context, AdClickService.class);
        intent.putExtra("adId", ad.getAdId());
        context.startService(intent);
    }
}
