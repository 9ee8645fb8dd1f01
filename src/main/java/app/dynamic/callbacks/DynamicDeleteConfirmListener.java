/*
 * Confirm handler for the hint dialog that DynamicVideoClickListener shows; confirming calls
 * DynamicDetailsActivity.unlockDynamic with the current dynamic's id, so dynamicBean must be
 * non-null at that point.
 */
package app.dynamic.callbacks;

import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;
import com.miveza.mh.utils.FastDialogUtils;

public class DynamicDeleteConfirmListener implements FastDialogUtils.OnCommonCallback {
    public final DynamicDetailsActivity activity;

    public DynamicDeleteConfirmListener(DynamicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
        DynamicDetailsActivity activity = this.activity;
        DynamicDetailsActivity.unlockDynamic(activity, activity.dynamicBean.getDynamicId());
    }
}
