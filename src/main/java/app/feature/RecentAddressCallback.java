/*
 * Network callback for the recent addresses: it stores up to the first three on the screen's
 * fields and shows each in its text view.
 */
package app.feature;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.miveza.mh.ui.feature.HlEntranceActivity;

import java.util.List;

/** The recent addresses, newest first: the first three are kept on the screen and shown. */
public class RecentAddressCallback extends HttpCallback<BaseRes<List<String>>> {
    public final HlEntranceActivity activity;

    public RecentAddressCallback(HlEntranceActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<List<String>> res) {
        List<String> addresses = res.getData();
        // A refusal, missing data or a closing screen leaves the fields and views as they were.
        if (res.getCode() != 200 || addresses == null || activity.isFinishing()) return;
        // With two addresses, primary and secondary are set and tertiary becomes null. A shorter
        // list therefore clears the fields it no longer fills.
        activity.primaryAddress = addresses.size() > 0 ? addresses.get(0) : null;
        activity.secondaryAddress = addresses.size() > 1 ? addresses.get(1) : null;
        activity.tertiaryAddress = addresses.size() > 2 ? addresses.get(2) : null;
        // A null address shows as empty text, which clears a value left from an earlier answer.
        activity.binding.tvPrimaryAddress.setText(activity.primaryAddress);
        activity.binding.tvSecondaryAddress.setText(activity.secondaryAddress);
        activity.binding.tvTertiaryAddress.setText(activity.tertiaryAddress);
    }
}
