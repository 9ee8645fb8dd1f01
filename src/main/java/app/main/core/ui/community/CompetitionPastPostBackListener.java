/*
 * Back button of the competition screen: it closes the screen.
 */
package app.main.core.ui.community;

import android.view.View;

import com.miveza.mh.ui.community.CompetitionPastPostActivity;

/** The back button of the competition screen. */
public class CompetitionPastPostBackListener implements View.OnClickListener {
    public final CompetitionPastPostActivity activity;

    public CompetitionPastPostBackListener(CompetitionPastPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The screen is closed directly, without going through onBackPressed.
        activity.finish();
    }
}
