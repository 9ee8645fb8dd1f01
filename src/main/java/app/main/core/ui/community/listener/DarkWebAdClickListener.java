package app.main.core.ui.community.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.service.AdClickService;
import com.miveza.mh.ui.community.fragment.DarkWebFragment;

import app.JumpHelper;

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
        if (bean.getJumpType() == 2) {
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getAdJump())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new JumpHelper(fragment.getActivity()).openUrl(bean.getAdJump());
        }
        Intent report = new Intent(fragment.getActivity(), AdClickService.class);
        report.putExtra("adId", bean.getAdId());
        report.putExtra("type", 1);
        fragment.getActivity().startService(report);
    }
}
