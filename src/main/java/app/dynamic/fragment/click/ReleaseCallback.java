/*
 * Answers the release dialog's choices by opening ReleaseDynamicPostActivity with a "type" extra.
 * OnReleasePic sends 1 and OnReleaseVideo sends 2, each time through a new intent started from the
 * fragment.
 */
package app.dynamic.fragment.click;

import android.content.Intent;

import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;
import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;
import com.miveza.mh.utils.FastDialogUtils;

public class ReleaseCallback implements FastDialogUtils.OnReleaseCallback {

    public final DynamicRecFragment fragment;

    public ReleaseCallback(DynamicRecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnReleasePic() {
        Intent intent = new Intent(fragment.getActivity(), ReleaseDynamicPostActivity.class);
        intent.putExtra("type", 1);
        fragment.startActivity(intent);
    }

    @Override
    public final void OnReleaseVideo() {
        // Same activity and key as the picture case; only the value differs.
        Intent intent = new Intent(fragment.getActivity(), ReleaseDynamicPostActivity.class);
        intent.putExtra("type", 2);
        fragment.startActivity(intent);
    }
}
