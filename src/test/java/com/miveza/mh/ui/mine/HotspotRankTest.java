/*
 * Checks the hot ranking in two ways. Hosted by its own activity, the first fragment loads two
 * rows, and a click on the second row starts MakeMoneyDetailActivity with that post's dynamicId.
 * Hosted alone through newInstance with a ranking type, type 1 loads one row and type 7 ends in
 * the status view with the empty-data text. Loading is asynchronous, so every count is awaited
 * with waitFor rather than asserted at once.
 */
package com.miveza.mh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;
import com.miveza.mh.ui.mine.activity.HotspotRankingActivity;
import com.miveza.mh.ui.mine.fragment.HotspotRankFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The hot ranking: the posts of the chosen ranking, each opening its detail; an unknown one is empty. */
public class HotspotRankTest extends AppTestBase {

    @Test
    public void rankingRowsOpenTheirPosts() throws Exception {
        HotspotRankingActivity activity = Robolectric.buildActivity(HotspotRankingActivity.class).setup().get();
        // The activity's first fragment is the ranking list; the cast fails if another fragment is
        // ever added ahead of it.
        HotspotRankFragment fragment = (HotspotRankFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        // The adapter's listener is called directly with position 1, with no layout pass, so the
        // second row's post is the one opened, with id 502 in the server's data.
        fragment.adapter.onItemClickListener.onItemClick(fragment.binding.recyclerView, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeMoneyDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(502, intent.getIntExtra("dynamicId", 0));

        HotspotRankFragment week = host(HotspotRankFragment.newInstance(1));
        waitFor(() -> week.adapter.getItemCount() == 1);
        // A type with no ranking behind it must end in the empty state, not the error state.
        // Visibility and text are awaited together, so a visible status with other text does not
        // pass.
        HotspotRankFragment none = host(HotspotRankFragment.newInstance(7));
        waitFor(() -> none.binding.statusLayout.statusView.getVisibility() == View.VISIBLE
                && "暂无数据".contentEquals(none.binding.statusLayout.statusView.getText()));
    }
}
