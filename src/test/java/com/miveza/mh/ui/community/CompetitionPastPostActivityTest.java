/*
 * Opens CompetitionPastPostActivity with an id extra and checks the competition detail, the rule
 * dialog, the action link and back, and the toast for an id the server does not know.
 */
package com.miveza.mh.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.miveza.mh.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CompetitionPastPostActivityTest extends AppTestBase {

    private CompetitionPastPostActivity open(int id) {
        return Robolectric.buildActivity(CompetitionPastPostActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void detailRuleActionAndBack() throws Exception {
        CompetitionPastPostActivity a = open(1);
        // The binding's competition variable is set once the detail arrives.
        waitFor(() -> a.binding.competition != null);
        assertEquals("第一届摄影大赛", a.binding.tvTitle.getText().toString());
        a.binding.tvRule.performClick();
        // The rule text is shown as an alert dialog's message.
        assertEquals("1. 作品须为原创\n2. 每人限投3幅", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        a.binding.actionView.performClick();
        // The action view starts a screen whose url extra is the base URL plus /competition/1.
        assertEquals(server.baseUrl() + "/competition/1", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        a.binding.ivBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void missingCompetitionIsTold() throws Exception {
        CompetitionPastPostActivity a = open(99);
        waitFor(() -> "比赛不存在".equals(ShadowToast.getTextOfLatestToast()));
        // For an unknown id the title stays empty.
        assertEquals("", a.binding.tvTitle.getText().toString());
    }
}
