/*
 * Finds the topic screen's title bar, back button, title, description, heat count and subscribe
 * button once in the constructor. The four text views are typed TextView so the screen can set the
 * topic's values and the subscribe label without casts.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;

/** Views of activity_topic_home: title bar, the topic's description and heat, and its subscribe button. */
public class ActivityTopicHomeBinding extends ViewDataBinding {
    public final View toolbar;
    public final View ivBack;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final TextView tvLikeNum;
    public final TextView tvSubscribe;

    public ActivityTopicHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        tvDesc = root.findViewById(R.id.tv_desc);
        tvLikeNum = root.findViewById(R.id.tv_like_num);
        tvSubscribe = root.findViewById(R.id.tv_subscribe);
    }
}
