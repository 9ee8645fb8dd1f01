/*
 * Clips its image to a circle by giving every corner the PILL size, which is half the shorter
 * side; on a square view that makes a full circle.
 */
package com.lorretec.lv.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

/** A round image view (avatars). */
public class CircleImageView extends ShapeableImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build());
    }
}
