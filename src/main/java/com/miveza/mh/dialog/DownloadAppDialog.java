/*
 * Builds the start ad dialog in code: one text row per text ad, one horizontal strip of icons for
 * the icon ads, and a close row at the bottom. A tap on any ad, text or icon, opens it through
 * SimpleWebActivity.startWeb with the activity passed in. The dialog does not dismiss on an ad
 * tap; only the close row dismisses it.
 */
package com.miveza.mh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.image.ImageLoader;
import com.miveza.mh.SimpleWebActivity;

import java.util.List;

/** The start ad pop-up: the text ads as rows and the icon ads in a row; a tap opens the ad. */
public class DownloadAppDialog extends Dialog {

    public DownloadAppDialog(Activity activity, List<AdInfoBean> textAds, List<AdInfoBean> iconAds) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(40, 40, 40, 40);
        // textAds is iterated without a null check, so callers must pass at least an empty list.
        for (AdInfoBean ad : textAds) {
            TextView row = new TextView(activity);
            row.setText(ad.getAdName());
            row.setPadding(0, 16, 0, 16);
            row.setOnClickListener(v -> SimpleWebActivity.startWeb(activity, ad));
            content.addView(row);
        }
        LinearLayout icons = new LinearLayout(activity);
        // With null iconAds the strip is still added, just empty.
        if (iconAds != null) {
            for (AdInfoBean ad : iconAds) {
                ImageView icon = new ImageView(activity);
                ImageLoader.loadImage(icon, ad.getAdImage());
                icon.setContentDescription(ad.getAdName());
                icon.setOnClickListener(v -> SimpleWebActivity.startWeb(activity, ad));
                // Each icon is a fixed 120 by 120 raw pixels, not dp, laid side by side in the
                // default horizontal strip.
                icons.addView(icon, new LinearLayout.LayoutParams(120, 120));
            }
        }
        content.addView(icons);
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setPadding(0, 16, 0, 16);
        close.setOnClickListener(v -> dismiss());
        content.addView(close);
        setContentView(content);
    }
}
