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
    /** The tapped post, taken when the request goes out, so a tap on another row cannot change it. */
    public final DynamicBean bean;

    public AttentionCallback(DynamicPostFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
        this.bean = fragment.adapter.getItem(fragment.clickPosition);
    }

    @Override
    public void onLvSuccess(Object data) {
        BaseRes res = (BaseRes) data;
        if (res == null) {
            return;
        }

        int code = res.getCode();
        // Any code other than 200 turns the tapped post's follow state back, as the server refused it.
        if (code != 200) {
            bean.setAttention(!bean.isAttention());
            fragment.adapter.notifyDataSetChanged();
            return;
        }

        // Sync the follow state to every post by the same user
        for (DynamicBean item : fragment.adapter.data) {
            if (item.getUserId() == bean.getUserId()) {
                item.setAttention(bean.isAttention());
            }
        }

        // A full refresh, since matching posts can sit anywhere in the list.
        fragment.adapter.notifyDataSetChanged();
    }
}
