// Stand-in for androidx.compose.ui.Alignment's named values under an invented name (plain stand-in
// runtime): the same objects as androidx.compose.ui.Alignment's, named by the use the callers
// make of them (row children centred vertically, column children at the start, box content at the
// top start, an image centred in its box).
package ui;

import androidx.compose.ui.Alignment;

public final class AlignmentPresets {
    /** Alignment.CenterVertically, for Row's verticalAlignment. */
    public static final VerticalAlignment rowAlignment = Alignment.CenterVertically;
    /** Alignment.Start, for Column's horizontalAlignment. */
    public static final Alignment.Horizontal columnAlignment = Alignment.Start;
    /** Alignment.TopStart, for Box's contentAlignment. */
    public static final Alignment boxAlignment = Alignment.TopStart;
    /** Alignment.Center, for BoxScope.align on an image. */
    public static final Alignment imageAlignment = Alignment.Center;

    private AlignmentPresets() {
    }
}
