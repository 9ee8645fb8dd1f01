/*
 * On a 200 answer with data, writes the server's group and domain values into the settings under
 * "group" and "domain". ClickListener later reads "group" from there.
 */
package core.app.main.ui.community.listener;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.GroupDomainBean;
import com.miveza.mh.ui.community.fragment.HomePageFragment;

/** Keeps the official group link ("group") and the image domain ("domain") in the settings. */
public class GroupAndDomainCallback extends HttpCallback<BaseRes<GroupDomainBean>> {
    public final HomePageFragment fragment;

    public GroupAndDomainCallback(HomePageFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<GroupDomainBean> res) {
        // Both keys are written together, and only on success; any failed answer keeps the values
        // stored before.
        if (res.getCode() == 200 && res.getData() != null) {
            SpUtils.getInstance().put("group", res.getData().getGroup());
            SpUtils.getInstance().put("domain", res.getData().getDomain());
        }
    }
}
