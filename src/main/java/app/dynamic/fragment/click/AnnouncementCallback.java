/*
 * Handles the announcement response for DynamicTopicFragment. A 200 response with non-empty
 * content is shown in the notice bar and saved through SpUtils under "index_location". Empty
 * content hides the bar instead.
 */
package app.dynamic.fragment.click;

import android.text.TextUtils;
import android.view.View;

import com.lorretec.lv.base.bean.AnnouncementBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.BaseData;
import com.miveza.mh.ui.dynamic.fragment.DynamicTopicFragment;

import com.lorretec.lv.base.http.callback.HttpCallback;

public class AnnouncementCallback
        extends HttpCallback
{
    public final DynamicTopicFragment fragment;

    public AnnouncementCallback(DynamicTopicFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(Object data) {
        BaseRes res = (BaseRes) data;

        // A non-200 code or missing inner data leaves the notice bar as it was.
        if (res.getCode() == 200 && ((BaseData) res.getData()).getData() != null) {
            AnnouncementBean bean = (AnnouncementBean) ((BaseData) res.getData()).getData();
            if (!TextUtils.isEmpty(bean.getContent())) {
                // Posted to the view so that AnnouncementRunnable changes the text and visibility
                // on the UI thread.
                fragment.binding.adTextView.post(new AnnouncementRunnable(this, bean));
                SpUtils.getInstance().put("index_location", bean.getContent());
            } else {
                fragment.binding.noticeLayout.setVisibility(View.GONE);
            }
        }
    }
}
