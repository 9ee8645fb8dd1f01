package com.miveza.mh.ui.feature;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;

/** Answer of a welfare entry's click report; the page does not wait for it. */
public class ClickReportCallback extends HttpCallback<BaseRes<Object>> {
    public ClickReportCallback(WelfareSecondFragment fragment, String tag) {
        super(tag);
    }
}
