/*
 * Works out the insets of each grid cell so that the gap between neighbouring columns is always
 * spacing and the outer edges get none. With spanCount 3 and spacing 30, the left and right insets
 * are 0/20, 10/10 and 20/0, so each inner gap is 20 + 10 = 30 and every cell keeps the same width.
 */
package com.miveza.mh.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps in a grid of spanCount columns: spacing between items, edgeSpacing above the first row. */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final int edgeSpacing;

    public GridSpaceItemDecoration(int spanCount, int spacing, int edgeSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // The first spanCount positions form the top row, which gets edgeSpacing; every later row
        // gets spacing above it.
        outRect.top = position < spanCount ? edgeSpacing : spacing;
    }
}
