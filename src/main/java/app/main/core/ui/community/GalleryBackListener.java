/*
 * Back button of the gallery: it closes the screen.
 */
package app.main.core.ui.community;

import android.view.View;

import com.miveza.mh.ui.community.GalleryPhotoActivity;

/** The back button of the gallery. */
public class GalleryBackListener implements View.OnClickListener {
    public final GalleryPhotoActivity activity;

    public GalleryBackListener(GalleryPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
