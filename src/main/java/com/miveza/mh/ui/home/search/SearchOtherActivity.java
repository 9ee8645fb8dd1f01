package com.miveza.mh.ui.home.search;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Placeholder of the search area's screen (搜索), the smallest one that opens, until that area brings it. */
public class SearchOtherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("搜索");
        setContentView(title);
    }
}
