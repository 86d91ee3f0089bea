/*
 * Divides spacing among the columns of a RecyclerView grid so each gap between neighbouring items
 * equals spacing, with the outer edges padded too when includeEdge is set.
 */
package cn.taltenex.mercury.notes.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private float spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, float spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30:
            // inner gaps are 10+20=30 and edges 30; the int casts drop fractions.
            outRect.left = (int) (spacing - (column * spacing) / spanCount);
            outRect.right = (int) ((column + 1) * spacing / spanCount);
            if (position < spanCount) {
                outRect.top = (int) spacing;
            }
            outRect.bottom = (int) spacing;
        } else {
            // The same case gives 0/20, 10/10 and 20/0, so the outer sides get nothing and top
            // spacing starts at the second row.
            outRect.left = (int) (column * spacing / spanCount);
            outRect.right = (int) (spacing - (column + 1) * spacing / spanCount);
            if (position >= spanCount) {
                outRect.top = (int) spacing;
            }
        }
    }
}
