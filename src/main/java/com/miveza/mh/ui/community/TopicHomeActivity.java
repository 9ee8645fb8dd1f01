package com.miveza.mh.ui.community;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Placeholder of the community area's screen (话题), the smallest one that opens, until that area brings it. */
public class TopicHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("话题");
        setContentView(title);
    }
}
