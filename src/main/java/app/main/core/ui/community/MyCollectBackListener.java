/*
 * Closes the favourites screen on a click by finishing the activity it was given; it keeps no
 * other state.
 */
package app.main.core.ui.community;

import android.view.View;

import com.miveza.mh.ui.community.MyCollectActivity;

/** The back button of the favourites screen. */
public class MyCollectBackListener implements View.OnClickListener {
    public final MyCollectActivity activity;

    public MyCollectBackListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
