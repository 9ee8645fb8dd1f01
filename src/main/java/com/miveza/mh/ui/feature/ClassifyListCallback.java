package com.miveza.mh.ui.feature;

import com.lorretec.lv.base.bean.HomeClassifyBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;

import java.util.List;

/**
 * Answer of the welfare classify list: builds the tabs and pages from it, then loads the
 * activity pop-ups.
 */
public class ClassifyListCallback extends HttpCallback<BaseRes<List<HomeClassifyBean>>> {
    public final WelfareFragment fragment;

    public ClassifyListCallback(WelfareFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<List<HomeClassifyBean>> res) {
        // An answer that comes after the tab's view is gone (the screen left or recreated) is dropped.
        if (fragment.binding != null && res.getCode() == 200 && res.getData() != null && res.getData().size() > 0) {
            fragment.setupTabs(res.getData());
            fragment.loadActivities();
        }
    }
}
