/*
 * Radio-group listener that writes the anonymity choice of the post being composed into the
 * release activity's postBean, which that activity later submits.
 */
package app.dynamic.callbacks;

import android.widget.RadioGroup;

import com.androidjks.hl.d1752162315668234515.R;
import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;

public final class AnonymityChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ReleaseDynamicPostActivity releaseActivity;

    public AnonymityChangeListener(ReleaseDynamicPostActivity releaseActivity) {
        this.releaseActivity = releaseActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known button ids change isAnonymous: radioButton1 clears it and
        // radioButton2 sets it; any other id leaves the previous value in place.
        switch (checkedId) {
            case R.id.radioButton1:
                releaseActivity.postBean.isAnonymous = false;
                break;
            case R.id.radioButton2:
                releaseActivity.postBean.isAnonymous = true;
                break;
            default:
                break;
        }
    }
}
