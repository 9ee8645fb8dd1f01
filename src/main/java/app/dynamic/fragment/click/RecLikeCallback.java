/*
 * Handles like and unlike responses sent by PostActionHandler. The post's like state and count
 * were already changed before the request went out, and nothing here changes them.
 */
package app.dynamic.fragment.click;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;

import com.lorretec.lv.base.http.callback.HttpCallback;

public class RecLikeCallback
        extends HttpCallback
{
    public RecLikeCallback(DynamicPostFragment fragment, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(Object data) {
        BaseRes res = (BaseRes) data;
        if (res != null) {
            res.getCode();
        }
    }
}
