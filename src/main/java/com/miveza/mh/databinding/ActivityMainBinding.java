/*
 * Binds the main screen. The constructor finds the bottom banner and corner ad views and gives
 * every child of tabBar a click listener that passes its index to the activity. setPosition marks
 * one tab as selected.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;
import com.miveza.mh.MainActivity;

/**
 * Views of activity_main: the ad banner at the bottom, the corner ad, and the five bottom tabs,
 * which call activity.switchTab(i); the tab at position shows as selected.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public final View bottomBanner;
    public final TextView bannerTitle;
    public final ImageView bannerImage;
    public final View bannerContent;
    public final View bannerClose;
    public final View cornerLayout;
    public final ImageView cornerImage;
    public final View cornerClose;
    public final ViewGroup tabBar;
    /**
     * The listeners read this field only when a tab is tapped, so setActivity must run before any
     * tab can be tapped.
     */
    public MainActivity activity;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bottomBanner = root.findViewById(R.id.bottomBanner);
        bannerTitle = root.findViewById(R.id.bannerTitle);
        bannerImage = root.findViewById(R.id.bannerImage);
        bannerContent = root.findViewById(R.id.bannerContent);
        bannerClose = root.findViewById(R.id.bannerClose);
        cornerLayout = root.findViewById(R.id.cornerLayout);
        cornerImage = root.findViewById(R.id.cornerImage);
        cornerClose = root.findViewById(R.id.cornerClose);
        tabBar = root.findViewById(R.id.tabBar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            // A copy is needed because a lambda may capture only effectively final locals; tapping
            // the third child calls switchTab(2). Children added to tabBar after construction get
            // no listener.
            int index = i;
            tabBar.getChildAt(i).setOnClickListener(v -> activity.switchTab(index));
        }
    }

    public void setActivity(MainActivity activity) {
        this.activity = activity;
    }

    public void setPosition(int position) {
        // With position 1, child 1 is selected and all others are cleared. A position outside 0 to
        // childCount-1, such as -1, clears every tab.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == position);
        }
    }
}
