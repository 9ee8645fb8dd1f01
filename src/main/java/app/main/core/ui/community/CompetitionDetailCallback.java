/*
 * Network callback for a competition's detail: on success it hands the competition to the screen's
 * binding, otherwise it shows the server's message.
 */
package app.main.core.ui.community;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.CompetitionBean;
import com.miveza.mh.ui.community.CompetitionPastPostActivity;

/** The competition's detail, shown on the screen; a refusal is told. */
public class CompetitionDetailCallback extends HttpCallback<BaseRes<CompetitionBean>> {
    public final CompetitionPastPostActivity activity;

    public CompetitionDetailCallback(CompetitionPastPostActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<CompetitionBean> res) {
        if (res.getCode() == 200 && res.getData() != null) {
            // The rule and action buttons read binding.competition, so they do nothing until this
            // has run.
            activity.binding.setCompetition(res.getData());
        } else {
            ToastUtils.getInstance().showWeak(res.getMsg());
        }
    }
}
