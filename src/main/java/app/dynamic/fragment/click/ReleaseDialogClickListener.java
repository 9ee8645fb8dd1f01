/*
 * Opens the release dialog over DynamicRecFragment's activity on tap. It passes a new
 * ReleaseCallback so that the chosen option starts the matching release screen.
 */
package app.dynamic.fragment.click;

import android.view.View;

import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;
import com.miveza.mh.utils.FastDialogUtils;

public final class ReleaseDialogClickListener implements View.OnClickListener {
    public final DynamicRecFragment fragment;

    public ReleaseDialogClickListener(DynamicRecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FastDialogUtils.getInstance().createReleaseDialog(fragment.getActivity(), new ReleaseCallback(fragment));
    }
}
