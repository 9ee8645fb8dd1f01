/*
 * Replaces a plain colour background, as set when the view is inflated, with a GradientDrawable of
 * the same colour and rounded corners.
 */
package org.dsq.library.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view whose solid background colour is drawn as a rounded shape. */
public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        // Only a ColorDrawable is converted; any other background, or none, is left as set.
        if (background instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) background).getColor());
            // 14 dp in pixels, so a density of 3 gives a 42 px corner radius.
            shape.setCornerRadius(getResources().getDisplayMetrics().density * 14);
            setBackground(shape);
        }
    }
}
