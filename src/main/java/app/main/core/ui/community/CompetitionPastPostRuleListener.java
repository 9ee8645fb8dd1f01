/*
 * Rule button of the competition screen: it shows the competition's rule text in a dialog with one
 * confirming button.
 */
package app.main.core.ui.community;

import android.app.AlertDialog;
import android.view.View;

import com.miveza.mh.ui.community.CompetitionPastPostActivity;

/** The rule button of the competition screen: shows the competition's rules. */
public class CompetitionPastPostRuleListener implements View.OnClickListener {
    public final CompetitionPastPostActivity activity;

    public CompetitionPastPostRuleListener(CompetitionPastPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Before the detail has arrived the competition is null and the tap does nothing.
        if (activity.binding.competition != null) {
            // The button has no listener of its own, so pressing it only closes the dialog.
            new AlertDialog.Builder(activity).setTitle("活动规则").setMessage(activity.binding.competition.getRule())
                    .setPositiveButton("确定", null).show();
        }
    }
}
