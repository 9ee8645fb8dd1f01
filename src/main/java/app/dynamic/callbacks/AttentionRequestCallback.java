/*
 * HTTP callback tagged for the follow request that BloggerAttentionClickListener sends; the
 * activity argument is not stored, and on success it only reads the response code of a non-null
 * response.
 */
package app.dynamic.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.dynamic.DynamicBloggerHomeActivity;

import com.lorretec.lv.base.http.callback.HttpCallback;

public class AttentionRequestCallback extends HttpCallback {
    public AttentionRequestCallback(DynamicBloggerHomeActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(Object o) {
        BaseRes lvRes = (BaseRes) o;
        if (lvRes != null) {
            lvRes.getCode();
        }
    }
}
