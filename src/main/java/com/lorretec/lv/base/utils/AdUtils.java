package com.lorretec.lv.base.utils;

import com.google.gson.reflect.TypeToken;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.http.callback.HttpCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/** The ads of a position, from the ad config the app stored at start (SpUtils "ad_config"). */
public class AdUtils {
    private static final AdUtils INSTANCE = new AdUtils();
    private final Random random = new Random();

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    /** The ads of the position, in their sort order. */
    public List<AdInfoBean> getAdSort(String position) {
        List<AdInfoBean> ads = new ArrayList<>();
        List<AdInfoBean> all = HttpCallback.GSON.fromJson(SpUtils.getInstance().getString("ad_config", "[]"),
                new TypeToken<List<AdInfoBean>>() {}.getType());
        for (AdInfoBean ad : all) {
            if (position.equals(ad.getPosition())) ads.add(ad);
        }
        Collections.sort(ads, Comparator.comparingInt(AdInfoBean::getSort));
        return ads;
    }

    /** One ad of the position, drawn by weight; null when it has none. */
    public AdInfoBean getAdWeight(String position) {
        List<AdInfoBean> ads = getAdSort(position);
        int total = 0;
        for (AdInfoBean ad : ads) total += Math.max(ad.getWeight(), 1);
        int draw = total == 0 ? 0 : random.nextInt(total);
        for (AdInfoBean ad : ads) {
            draw -= Math.max(ad.getWeight(), 1);
            if (draw < 0) return ad;
        }
        return null;
    }

    /** Every how many list items an ad of the position is put in; 0 when it has none. */
    public int getAdIntervalNum(String position) {
        List<AdInfoBean> ads = getAdSort(position);
        return ads.isEmpty() ? 0 : ads.get(0).getIntervalNum();
    }
}
