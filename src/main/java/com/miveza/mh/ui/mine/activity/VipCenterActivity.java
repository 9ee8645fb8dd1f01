package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Placeholder of the money area's screen (会员中心), the smallest one that opens, until that area brings it. */
public class VipCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("会员中心");
        setContentView(title);
    }
}
