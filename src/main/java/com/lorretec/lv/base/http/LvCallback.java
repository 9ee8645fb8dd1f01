/*
 * Wraps OkGo's global tag cancellation; cancel and cancelTag do the same, and Holder keeps one
 * shared instance under two names.
 */
package com.lorretec.lv.base.http;

import com.lzy.okgo.OkGo;

/** Cancels the requests started under a tag. */
public class LvCallback {

    public void cancelTag(String tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public void cancel(String tag) {
        cancelTag(tag);
    }

    public static class Holder {
        public static final LvCallback INSTANCE = new LvCallback();
        public static final LvCallback instance = INSTANCE;
    }
}
