/*
 * Sets per-item offsets for a fixed-column grid from the adapter position. Left and right come
 * from column shares, and a top gap is added from the second row on.
 */
package com.bravotra.baselib.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

//网格间距，spacing 为像素，只加在格子之间，不加在外边缘
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public GridItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up the same total width, so the cells stay equal.
        outRect.left = column * spacing / spanCount;
        // With 3 columns and spacing 30, the columns get left/right of 0/20, 10/10 and 20/0, so
        // each gives up 20.
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
