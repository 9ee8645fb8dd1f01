/*
 * HTTP callback for a request whose successful response is ignored: the constructor passes only
 * the tag to the superclass and does not keep the fragment.
 */
package com.miveza.mh.ui.home.listeners;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.miveza.mh.ui.home.AppRecommendFragment;

public class AppRecommendCallback extends HttpCallback<BaseRes<Object>> {
    public AppRecommendCallback(AppRecommendFragment fragment, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes<Object> response) {

    }

}
