/*
 * Adds a fixed bottom gap of space below each RecyclerView item except the last one in the layout
 * state.
 */
package cn.taltenex.mercury.notes.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class FlexboxItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public FlexboxItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // NO_POSITION (-1) is also below the last index, so a view without an adapter position
        // still gets the bottom gap.
        int pos = parent.getChildAdapterPosition(view);
        // 最后一项不设置底部间距
        if (pos < state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
