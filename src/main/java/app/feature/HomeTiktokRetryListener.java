/*
 * Retry button of the short videos: it restarts loading from the first page.
 */
package app.feature;

import android.view.View;

import com.miveza.mh.ui.feature.HomeTiktokFragment;

/** Retry of the short videos: loads page 1 again. */
public class HomeTiktokRetryListener implements View.OnClickListener {
    public final HomeTiktokFragment fragment;

    public HomeTiktokRetryListener(HomeTiktokFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The page is reset before the call, so loadVideos requests page 1.
        fragment.page = 1;
        fragment.loadVideos();
    }
}
