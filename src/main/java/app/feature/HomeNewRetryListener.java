/*
 * Retry button of the video grid: it restarts loading from the first page.
 */
package app.feature;

import android.view.View;

import com.miveza.mh.ui.feature.HomeNewFragment;

/** Retry of the video grid: loads page 1 again. */
public class HomeNewRetryListener implements View.OnClickListener {
    public final HomeNewFragment fragment;

    public HomeNewRetryListener(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The page is reset before the call, so loadVideos asks for page 1 rather than the page it
        // last reached.
        fragment.page = 1;
        fragment.loadVideos();
    }
}
