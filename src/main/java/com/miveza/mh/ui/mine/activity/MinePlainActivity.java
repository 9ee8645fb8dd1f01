/*
 * Base for the simple user-center screens. Each subclass passes a fixed title from its no-argument
 * constructor. It may override createFragment to fill the content area, or add views itself after
 * calling onCreate.
 */
package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.androidjks.hl.d1752162315668234515.R;

/** A screen of the user center: a title bar with back, and the page createFragment gives, if any. */
public class MinePlainActivity extends AppCompatActivity {
    public final String title;

    public MinePlainActivity(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_plain);
        ((TextView) findViewById(R.id.text_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Fragment fragment = createFragment();
        // On recreation the fragment manager restores the earlier fragment itself, so adding only
        // when savedInstanceState is null keeps a single copy; the new fragment made in that case
        // is dropped.
        if (fragment != null && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentView, fragment).commit();
        }
    }

    public Fragment createFragment() {
        return null;
    }
}
