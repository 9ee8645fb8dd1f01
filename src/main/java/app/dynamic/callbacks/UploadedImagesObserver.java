/*
 * Receives the image list uploaded by ImageUploadTokenObserver's upload. When the list is non-null
 * and non-empty, it stores the list as postBean.images and submits the post; otherwise nothing
 * happens.
 */
package app.dynamic.callbacks;

import androidx.lifecycle.Observer;

import com.miveza.mh.bean.ReleaseDynamicBean;
import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;

import java.util.ArrayList;

public final class UploadedImagesObserver implements Observer {
    public final ReleaseDynamicPostActivity releaseActivity;

    public UploadedImagesObserver(ReleaseDynamicPostActivity releaseActivity) {
        this.releaseActivity = releaseActivity;
    }

    @Override
    public final void onChanged(Object o) {
        ArrayList images = (ArrayList) o;
        if (images != null && !images.isEmpty()) {
            ReleaseDynamicBean postBean = releaseActivity.postBean;
            postBean.images = images;
            releaseActivity.submitPost(postBean);
        }
    }
}
