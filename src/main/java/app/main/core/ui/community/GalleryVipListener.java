package app.main.core.ui.community;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.community.GalleryPhotoActivity;
import com.miveza.mh.ui.mine.activity.VipCenterActivity;

/** The open-VIP button over the gallery's locked photos: opens the VIP center. */
public class GalleryVipListener implements View.OnClickListener {
    public final GalleryPhotoActivity activity;

    public GalleryVipListener(GalleryPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, VipCenterActivity.class));
    }
}
