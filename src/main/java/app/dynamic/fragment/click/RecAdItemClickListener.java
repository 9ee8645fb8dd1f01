/*
 * Handles a tap on an ad in DynamicRecFragment's list. It opens the ad's jump target, then reports
 * the click to AdClickService with the ad id and type 1. Taps are dropped while isOnClick()
 * returns true or when the item is null.
 */
package app.dynamic.fragment.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.service.AdClickService;
import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;

import app.JumpHelper;
import com.lorretec.lv.base.listener.CommentActionListener;

public final class RecAdItemClickListener implements CommentActionListener {
    public final DynamicRecFragment fragment;

    public RecAdItemClickListener(DynamicRecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View v, int position) {
        if (fragment.isOnClick()) {
            return;
        }
        AdInfoBean bean = fragment.adapter.getItem(position);
        if (bean == null) {
            return;
        }
        // Jump type 2 opens the link through an ACTION_VIEW intent, and any failure is caught and
        // printed. Other types go through a JumpHelper made fresh on each tap.
        if (bean.getJumpType() == 2) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(bean.getAdJump()));
                fragment.startActivity(intent);
            } catch (Exception e) {
                // 异常处理
                e.printStackTrace();
            }
        } else {
            JumpHelper jumpHelper = new JumpHelper(fragment.getActivity());
            jumpHelper.openUrl(bean.getAdJump());
        }
        // Sent even when the intent above threw.
        Intent adIntent = new Intent(fragment.getActivity(), AdClickService.class);
        adIntent.putExtra("adId", bean.getAdId());
        adIntent.putExtra("type", 1);
        fragment.getActivity().startService(adIntent);
    }
}
