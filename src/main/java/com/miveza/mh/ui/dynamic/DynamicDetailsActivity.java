package com.miveza.mh.ui.dynamic;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Placeholder of the dynamic area's screen (帖子详情), the smallest one that opens, until that area brings it. */
public class DynamicDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("帖子详情");
        setContentView(title);
    }
}
