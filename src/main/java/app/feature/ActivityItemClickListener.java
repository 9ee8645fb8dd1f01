package app.feature;

import android.view.View;

import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.ui.feature.HomeActivityActivity;

import app.JumpHelper;

/** A tap on an activity opens its link inside the app, through the screen's JumpHelper. */
public class ActivityItemClickListener implements CommentActionListener {
    public final HomeActivityActivity activity;

    public ActivityItemClickListener(HomeActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (activity.isFastClick()) return;
        // Made on the first tap and kept on the screen for later ones.
        if (activity.jumpHelper == null) activity.jumpHelper = new JumpHelper(activity);
        activity.jumpHelper.openUrl(activity.adapter.getItem(position).getJumpUrl());
    }
}
