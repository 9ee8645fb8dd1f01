/*
 * Fills and reveals the domain bar with the returned address. Otherwise the bar keeps its previous
 * state.
 */
package com.miveza.mh.ui.feature;

import android.text.TextUtils;
import android.view.View;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;

/** Answer of the permanent address: shown in the welfare tab's domain bar. */
public class PermanentAddressCallback extends HttpCallback<BaseRes<String>> {
    public final WelfareFragment fragment;

    public PermanentAddressCallback(WelfareFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<String> res) {
        // The binding check drops an answer that arrives after the fragment's view is gone, and an
        // empty address never reveals the bar.
        if (fragment.binding != null && res.getCode() == 200 && !TextUtils.isEmpty(res.getData())) {
            fragment.binding.domainView.setText(res.getData());
            fragment.binding.domainLayout.setVisibility(View.VISIBLE);
        }
    }
}
