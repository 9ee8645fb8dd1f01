/*
 * Network callback for the entrance grid: on success it fills the screen's adapter with the
 * returned entries, or it shows the server's message when the code is not 200.
 */
package app.feature;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.feature.HlEntranceActivity;

import java.util.List;

/** The entrance grid: its entries go into the screen's adapter; a refusal is shown as a toast. */
public class EntranceCallback extends HttpCallback<BaseRes<List<AdInfoBean>>> {
    public final HlEntranceActivity activity;

    public EntranceCallback(HlEntranceActivity activity) {
        // The tag is fixed rather than passed in, unlike the other callbacks.
        super("getEntrance");
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<List<AdInfoBean>> res) {
        // A screen that is closing is left alone, so a late answer neither fills nor toasts.
        if (activity.isFinishing()) return;
        if (res.getCode() == 200 && res.getData() != null) {
            activity.adapter.setData(res.getData());
        } else if (res.getCode() != 200) {
            ToastUtils.getInstance().showWeak(res.getMsg());
        }
    }
}
