/*
 * Closes the bind activity on a tap. No result is set here, so the caller gets RESULT_CANCELED
 * unless a result was set earlier.
 */
package support.app.core.ui.mine.activity;

import android.view.View;

import com.miveza.mh.ui.mine.activity.BindZFBActivity;

/** Leaves without binding; the caller gets RESULT_CANCELED. */
public class BackClickListener implements View.OnClickListener {
    public final BindZFBActivity activity;

    public BackClickListener(BindZFBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
