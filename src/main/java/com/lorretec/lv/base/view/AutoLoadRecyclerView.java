package com.lorretec.lv.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list view of paged screens (their refresh layout does the loading). */
public class AutoLoadRecyclerView extends RecyclerView {
    public AutoLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
