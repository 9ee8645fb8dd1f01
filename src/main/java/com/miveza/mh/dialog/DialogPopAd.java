/*
 * Builds a centred dialog with one row per activity, each row inflated from item_pop_ad and filled
 * with the activity's image and title. A tap on a row opens that activity's link through
 * JumpHelper and then dismisses the dialog. A separate close view only dismisses. The rows are
 * built once, in the constructor, so a new list needs a new dialog.
 */
package com.miveza.mh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.ActivityBean;
import com.lorretec.lv.base.image.ImageLoader;

import java.util.List;

import app.JumpHelper;

/** Pops up one group of activities: a tap on one opens its link and closes the dialog. */
public class DialogPopAd extends Dialog {

    public DialogPopAd(Activity activity, List<ActivityBean.ActListData> acts) {
        super(activity, R.style.dialogCenter);
        setContentView(R.layout.dialog_pop_ad);
        LinearLayout actsLayout = findViewById(R.id.ll_pop_acts);
        // An empty list leaves a dialog holding only the close view; a null list throws here.
        for (ActivityBean.ActListData act : acts) {
            View item = View.inflate(activity, R.layout.item_pop_ad, null);
            ImageView imageView = item.findViewById(R.id.iv_pop_act);
            TextView titleView = item.findViewById(R.id.tv_pop_act);
            ImageLoader.loadImage(imageView, act.getImage());
            titleView.setText(act.getTitle());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the activity captured at construction, not the dialog's context, to
                    // open the link, then closes the dialog.
                    new JumpHelper(activity).openUrl(act.getLink());
                    dismiss();
                }
            });
            actsLayout.addView(item);
        }
        findViewById(R.id.tv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
