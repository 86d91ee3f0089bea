// Stand-in for a Compose helper under its renamed name (plain stand-in runtime):
// androidx.compose.foundation.text.input.internal.CursorAnchorInfoBuilder's containsInclusive.
package app.misc;

import app.ui.geometry.TextRect;

public final class TextBoundsChecker {
    private TextBoundsChecker() {}

    /** True when (x, y) lies in rect, edges included. */
    public static boolean contains(TextRect rect, float x, float y) {
        return rect.left <= x && x <= rect.right && rect.top <= y && y <= rect.bottom;
    }
}
