package app.main.core.ui.community;

import android.view.View;

import com.miveza.mh.ui.community.CompetitionPastPostActivity;

import app.JumpHelper;

/** The action button of the competition screen: opens the competition's page to take part. */
public class CompetitionPastPostClickListener implements View.OnClickListener {
    public final CompetitionPastPostActivity activity;

    public CompetitionPastPostClickListener(CompetitionPastPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.binding.competition != null) {
            new JumpHelper(activity).openUrl(activity.binding.competition.getJumpUrl());
        }
    }
}
