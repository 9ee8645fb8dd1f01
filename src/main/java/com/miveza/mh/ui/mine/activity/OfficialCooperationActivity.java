/*
 * Shows the contact details passed in the intent as one padded text block under the title bar. The
 * title is chosen from the intent's type after the base class has set its default.
 */
package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.androidjks.hl.d1752162315668234515.R;

/**
 * 投稿 (type -1), 爆料 (-2) and 官方合作 (-4): the official addresses to get in touch through
 * (entranceUrl, permanentUrl, landUrl, qqUrl extras).
 */
public class OfficialCooperationActivity extends MinePlainActivity {
    public int type;

    public OfficialCooperationActivity() {
        super("官方合作");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title set next replaces the base title. A type of -1 gives 投稿 and -2 gives 爆料. Any
        // other value gives 官方合作, including -4, the default when type is absent.
        type = getIntent().getIntExtra("type", -4);
        ((TextView) findViewById(R.id.text_title)).setText(type == -1 ? "投稿" : type == -2 ? "爆料" : "官方合作");
        TextView links = new TextView(this);
        links.setPadding(40, 40, 40, 40);
        links.setText("入口地址：" + getIntent().getStringExtra("entranceUrl")
                + "\n永久地址：" + getIntent().getStringExtra("permanentUrl")
                + "\n落地页：" + getIntent().getStringExtra("landUrl")
                + "\n联系QQ：" + getIntent().getStringExtra("qqUrl"));
        ((android.view.ViewGroup) findViewById(R.id.contentView)).addView(links);
    }
}
