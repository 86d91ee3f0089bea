// Stand-in for androidx.compose.ui.Alignment's named values under an invented name (plain stand-in
// runtime): the same objects as androidx.compose.ui.Alignment's.
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment TopStart = Alignment.TopStart;
    public static final Alignment topStart = Alignment.TopStart;
    public static final Alignment Center = Alignment.Center;
    public static final Alignment BottomCenter = Alignment.BottomCenter;
    public static final Alignment.Vertical CenterVertically = Alignment.CenterVertically;
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.CenterVertically;
    public static final Alignment.Vertical centerVertically = Alignment.CenterVertically;
    public static final Alignment.Vertical top = Alignment.Top;
    public static final Alignment.Horizontal CenterHorizontally = Alignment.CenterHorizontally;
    public static final Alignment.Horizontal centerHorizontally = Alignment.CenterHorizontally;
    public static final Alignment.Horizontal START = Alignment.Start;
    public static final Alignment.Horizontal start = Alignment.Start;
    public static final Alignment.Horizontal END = Alignment.End;
    public static final Alignment.Horizontal end = Alignment.End;

    private Alignments() {
    }
}
