/*
 * Gives each child of a RecyclerView a strip of height pixels below it and paints that strip in
 * translucent white, which reads as a thin divider under each row. getItemOffsets makes the room
 * and onDraw fills it, so both must use the same height.
 */
package com.miveza.mh.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.utils.UiUtils;

/** A thin divider line under every row of a list. */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * Half a dp in pixels, rounded down by integer division but never below 1 px; for example,
     * dp2px(1) = 3 gives 3 / 2 = 1.
     */
    private final int height = Math.max(UiUtils.dp2px(1) / 2, 1);

    public GridItemDecoration() {
        // Alpha 0x1A is 26 of 255, so the white is about 10% opaque.
        paint.setColor(0x1AFFFFFF);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills exactly the strip that getItemOffsets reserved below this child, from its
            // bottom edge down by height.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
