/*
 * Stores the featured video list on the home fragment, but only when the request returns code 200
 * with a data wrapper.
 */
package com.miveza.mh.ui.home.listeners;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.ui.home.HomeFeaturedFragment;

public class HomeFeaturedListCallback extends HttpCallback<BaseRes<DataListBean<VideoBean>>> {
    public final HomeFeaturedFragment fragment;

    public HomeFeaturedListCallback(HomeFeaturedFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<DataListBean<VideoBean>> response) {
        if (response.getCode() == 200 && response.getData() != null) {
            // An empty list leaves the fragment's previous featuredList in place, so a blank
            // result never clears what the fragment already holds.
            if (response.getData().getData().size() > 0) {
                this.fragment.featuredList = response.getData().getData();
            }
        }
    }
}
