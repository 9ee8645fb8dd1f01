package app.dynamic.fragment.click;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.DynamicBean;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;

import com.lorretec.lv.base.http.callback.HttpCallback;

/**
 * After a follow or unfollow succeeds, copies the new state to every post by the same user.
 */
public class AttentionCallback
        extends HttpCallback
{
    public final DynamicPostFragment fragment;

    public AttentionCallback(DynamicPostFragment fragment, String userAttention) {
        super(userAttention);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(Object data) {
        BaseRes res = (BaseRes) data;
        if (res == null) {
            return;
        }

        int code = res.getCode();
        // Any code other than 200 leaves the list untouched.
        if (code != 200) {
            return;
        }

        // Sync the follow state to every post by the same user
        DynamicBean bean = (DynamicBean) fragment.adapter.getItem(fragment.spare);
        // The source row is fragment.spare, so it must still point at the tapped post when the
        // reply arrives.
        for (DynamicBean item : fragment.adapter.data) {
            if (item.getUserId() == bean.getUserId()) {
                item.setAttention(bean.isAttention());
            }
        }

        // A full refresh, since matching posts can sit anywhere in the list.
        fragment.adapter.notifyDataSetChanged();
    }
}
