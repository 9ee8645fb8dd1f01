/*
 * HTTP callback tagged for DynamicFavoriteClickListener's requests; the activity argument is not
 * stored, and on success it only reads the code of a non-null response.
 */
package app.dynamic.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;

import com.lorretec.lv.base.http.callback.HttpCallback;

public class FavoriteRequestCallback extends HttpCallback {
    public FavoriteRequestCallback(DynamicDetailsActivity activity, String tag) {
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
