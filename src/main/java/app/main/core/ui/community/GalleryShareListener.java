package app.main.core.ui.community;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.community.GalleryPhotoActivity;

/** The share button of the gallery: shares the picture set's title through the system share sheet. */
public class GalleryShareListener implements View.OnClickListener {
    public final GalleryPhotoActivity activity;

    public GalleryShareListener(GalleryPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.photo == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.photo.getTitle());
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
