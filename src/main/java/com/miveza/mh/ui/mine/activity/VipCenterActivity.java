package com.miveza.mh.ui.mine.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Placeholder of the VIP center (money area), so the community screens can open it. */
public class VipCenterActivity extends AppCompatActivity {
}
