package com.miveza.mh.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.service.AdClickService;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import app.JumpHelper;

/**
 * Fills a banner with the ads of a position. A tap opens the ad (jump type 2 outside the app,
 * others inside) and reports the click with the given report type.
 */
public class SetBannerUtils {

    public static void setBanner(Context context, List<AdInfoBean> ads, Banner banner, int type) {
        banner.setAdapter(new BannerImageAdapter<AdInfoBean>(ads) {
            @Override
            public void onBindView(BannerImageHolder holder, AdInfoBean data, int position, int size) {
                ImageLoader.loadImage(holder.imageView, data.getAdImage());
            }
        });
        banner.setOnBannerListener((data, position) -> openAd(context, (AdInfoBean) data, type));
    }

    public static void setBanner01(Context context, List<AdInfoBean> ads, Banner banner, int type) {
        setBanner(context, ads, banner, type);
    }

    public static void setSearchBanner(Context context, List<AdInfoBean> ads, Banner banner, int type) {
        setBanner(context, ads, banner, type);
    }

    /** Opens an ad (jump type 2 outside the app, others inside) and reports the click with the report type. */
    public static void openAd(Context context, AdInfoBean ad, int type) {
        if (ad.getJumpType() == 2) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAdJump())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new JumpHelper(context).openUrl(ad.getAdJump());
        }
        Intent report = new Intent(context, AdClickService.class);
        report.putExtra("adId", ad.getAdId());
        report.putExtra("type", type);
        context.startService(report);
    }
}
