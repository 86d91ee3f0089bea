// Stand-in for a Compose helper under its renamed name (plain stand-in runtime):
// androidx.compose.foundation.text.input.internal.CursorAnchorInfoApi34Helper.
package app.ui.input;

import android.view.inputmethod.CursorAnchorInfo;

import app.ui.geometry.TextRect;
import app.ui.text2.LayoutResult;

public final class CursorAnchorHelper {
    private CursorAnchorHelper() {}

    /**
     * Adds the bounds of each laid-out line that meets the visible rect (API 34). The stand-in
     * layout has one line spanning its measured size (width in the upper 32 bits, height in the
     * lower), so that line is added when it overlaps the visible rect.
     */
    public static CursorAnchorInfo.Builder addVisibleLineBounds(CursorAnchorInfo.Builder builder, LayoutResult layout, TextRect visible) {
        float width = (int) (layout.size >> 32);
        float height = (int) layout.size;
        if (width > 0 && height > 0 && visible.left < width && visible.top < height && visible.right > 0 && visible.bottom > 0) {
            builder.addVisibleLineBounds(Math.max(0, visible.left), Math.max(0, visible.top), Math.min(width, visible.right), Math.min(height, visible.bottom));
        }
        return builder;
    }
}
