package app.main.core.ui.community;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;
import com.miveza.mh.ui.community.adapter.CommunityInfoAdapter;

/** The post's detail: kept on the screen and shown above its comments; on a refusal (no such post) the screen says why and closes. */
public class MakeMoneyDetailCallback implements Observer<BaseRes<PostBean>> {
    public final MakeMoneyDetailActivity activity;

    public MakeMoneyDetailCallback(MakeMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseRes<PostBean> res) {
        if (res.getCode() != 200 || res.getData() == null) {
            ToastUtils.getInstance().showWeak(res.getMsg());
            activity.finish();
            return;
        }
        activity.binding.layoutContent.statusLayout.hideLoading();
        activity.postBean = res.getData();
        activity.infoAdapter = new CommunityInfoAdapter(activity.postBean);
        activity.binding.layoutContent.recyclerView.setAdapter(new ConcatAdapter(activity.infoAdapter, activity.commentAdapter));
    }
}
