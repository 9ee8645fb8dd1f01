/*
 * Opens the entrance screen on each click, with no extras passed and no result expected.
 */
package app.main.core.ui.community.listener;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.community.fragment.DarkWebFragment;
import com.miveza.mh.ui.feature.HlEntranceActivity;

/** The option button opens the entrance screen (recent addresses and entrances). */
public class DarkWebOptionClickListener implements View.OnClickListener {
    public final DarkWebFragment fragment;

    public DarkWebOptionClickListener(DarkWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity supplies the context, so the fragment has to be attached when the click
        // arrives.
        fragment.startActivity(new Intent(fragment.getActivity(), HlEntranceActivity.class));
    }
}
