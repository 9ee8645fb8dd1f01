/*
 * On a 200 answer that carries an announcement, a non-empty text is posted to the notice line and
 * stored, while an empty text hides the line. Any other code, or a missing announcement, leaves
 * the line unchanged.
 */
package com.miveza.mh.ui.feature;

import android.text.TextUtils;
import android.view.View;

import com.lorretec.lv.base.bean.AnnouncementBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.BaseData;

/**
 * Answer of the marquee announcement: its text goes into the notice line and is stored under
 * "index_location"; an empty text hides the line.
 */
public class MarqueeAnnListCallback extends HttpCallback<BaseRes<BaseData<AnnouncementBean>>> {
    public final WelfareSecondFragment fragment;

    public MarqueeAnnListCallback(WelfareSecondFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<BaseData<AnnouncementBean>> res) {
        // A 200 answer is taken to carry the outer data wrapper; only the inner announcement is
        // null-checked.
        if (res.getCode() == 200 && res.getData().getData() != null) {
            String content = res.getData().getData().getContent();
            if (!TextUtils.isEmpty(content)) {
                // Posting to the view queues NoticeRunnable on the UI thread. The runnable selects
                // the text view, which starts its marquee scrolling.
                fragment.binding.adTextView.post(new NoticeRunnable(fragment, content));
                // The text is stored at once, before the queued runnable has run.
                SpUtils.getInstance().put("index_location", content);
            } else {
                fragment.binding.noticeView.setVisibility(View.GONE);
            }
        }
    }
}
