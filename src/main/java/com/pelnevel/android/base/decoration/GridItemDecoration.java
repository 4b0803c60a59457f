/*
 * Spaces items in a grid RecyclerView. Left and right insets depend on the item's column, and top
 * and bottom insets depend on its row. All insets use one pixel spacing, converted from dp at
 * construction.
 */
package com.pelnevel.android.base.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnevel.android.ly_android_library.utils.DensityUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private boolean includeEdge = true;
    private int spacing;
    private int spanCount;

    public GridItemDecoration(Context context, int spanCount, int spacingDp) {
        this.spanCount = spanCount;
        this.spacing = DensityUtils.dpToPx(context, spacingDp);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a GridLayoutManager; the span index is the
        // item's column.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int spanIndex = layoutParams.getSpanIndex();
        // Example with spacing 16px and 3 spans: column 0 gets left 16 and right 8, column 1 gets
        // 8 and 8, and column 2 gets 8 and 16. Adjacent columns are therefore 16 apart.
        if (spanIndex == 0) {
            if (this.includeEdge) {
                rect.left = this.spacing;
            }
        } else {
            rect.left = this.spacing / 2;
        }
        if (spanIndex == this.spanCount - 1) {
            if (this.includeEdge) {
                rect.right = this.spacing;
            }
        } else {
            rect.right = this.spacing / 2;
        }
        // With edges included, only the first row (positions below spanCount) gets a top inset,
        // and every item gets a bottom inset, so rows end up spacing apart.
        if (this.includeEdge) {
            if (childAdapterPosition < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
            return;
        }
        if (childAdapterPosition >= this.spanCount) {
            rect.top = this.spacing;
        }
    }
}
