/*
 * Base type for a header made of avatar, VIP badge, label image, name and time views. The
 * constructor takes all five but stores none, so only the root is reachable through this type.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class IncludeDynamicTopViewBinding extends ViewDataBinding {

    public IncludeDynamicTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView itemIvHead, ImageView itemIvVip, ImageView itemIvLabel, TextView itemTvName, TextView itemTvTime) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
