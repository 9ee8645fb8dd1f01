package com.miveza.mh.ui.community.adapter;

import com.lorretec.lv.base.utils.AdUtils;
import com.miveza.mh.ui.feature.adapter.HlEntranceAdapter;

/** Grid of the icon ads (position INDEX_POP_ICON) of the ad config; a tap goes to itemClickListener. */
public class DarkWebAdAdapter extends HlEntranceAdapter {

    public DarkWebAdAdapter() {
        dataList.addAll(AdUtils.getInstance().getAdSort("INDEX_POP_ICON"));
    }
}
