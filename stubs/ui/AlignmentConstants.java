// Stand-in for androidx.compose.ui.Alignment's named values under an invented name (plain stand-in
// runtime): the same objects as androidx.compose.ui.Alignment's.
package ui;

import androidx.compose.ui.Alignment;

public final class AlignmentConstants {
    public static final Alignment TOP_START = Alignment.TopStart;
    public static final Alignment TOP_END = Alignment.TopEnd;
    public static final Alignment BOTTOM_CENTER = Alignment.BottomCenter;
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.CenterVertically;
    public static final Alignment.Vertical centerVertically = Alignment.CenterVertically;
    public static final Alignment.Vertical top = Alignment.Top;
    public static final Alignment.Horizontal CENTER_HORIZONTAL = Alignment.CenterHorizontally;
    public static final Alignment.Horizontal centerHorizontally = Alignment.CenterHorizontally;
    public static final Alignment.Horizontal start = Alignment.Start;

    private AlignmentConstants() {
    }
}
