/*
 * Opens the picture selector for the collection QR code, unless isFastClick reports a repeated
 * tap.
 */
package support.app.core.ui.mine.activity;

import android.view.View;

import com.miveza.mh.ui.mine.activity.BindZFBActivity;

/** Picks the collection QR code picture, which is then uploaded. */
public class QrUploadClickListener implements View.OnClickListener {
    public final BindZFBActivity activity;

    public QrUploadClickListener(BindZFBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tap goes through only when isFastClick is false.
        if (!activity.isFastClick()) {
            activity.openPictureSelector();
        }
    }
}
