// Stand-in for androidx.compose.ui.Alignment (plain stand-in runtime): the named alignments
// as static fields (Kotlin reads Alignment.TopStart) and on Companion (Java reads
// Alignment.Companion.CenterVertically), each with the gravity the host places a child by.
package androidx.compose.ui;

import android.view.Gravity;

public class Alignment implements ui.AlignmentType {
    public static final Alignment TopStart = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment TopCenter = new Alignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final Alignment TopEnd = new Alignment(Gravity.TOP | Gravity.END);
    public static final Alignment CenterStart = new Alignment(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final Alignment Center = new Alignment(Gravity.CENTER);
    public static final Alignment CenterEnd = new Alignment(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final Alignment BottomStart = new Alignment(Gravity.BOTTOM | Gravity.START);
    public static final Alignment BottomCenter = new Alignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final Alignment BottomEnd = new Alignment(Gravity.BOTTOM | Gravity.END);
    public static final Vertical Top = new Vertical(Gravity.TOP);
    public static final Vertical CenterVertically = new Vertical(Gravity.CENTER_VERTICAL);
    public static final Vertical Bottom = new Vertical(Gravity.BOTTOM);
    public static final Horizontal Start = new Horizontal(Gravity.START);
    public static final Horizontal CenterHorizontally = new Horizontal(Gravity.CENTER_HORIZONTAL);
    public static final Horizontal End = new Horizontal(Gravity.END);
    public static final CompanionFields Companion = new CompanionFields();

    /** Where it puts a child, as an android.view.Gravity. */
    public int gravity = Gravity.TOP | Gravity.START;

    public Alignment() {}

    public Alignment(int gravity) {
        this.gravity = gravity;
    }

    public static class Vertical extends Alignment implements ui.AlignmentVertical, ui.VerticalAlignment {
        public Vertical() {}
        public Vertical(int gravity) { super(gravity); }
    }

    public static class Horizontal extends Alignment implements ui.HorizontalAlignment {
        public Horizontal() {}
        public Horizontal(int gravity) { super(gravity); }
    }

    public static final class CompanionFields {
        public final Alignment TopStart = Alignment.TopStart;
        public final Alignment TopCenter = Alignment.TopCenter;
        public final Alignment TopEnd = Alignment.TopEnd;
        public final Alignment CenterStart = Alignment.CenterStart;
        public final Alignment Center = Alignment.Center;
        public final Alignment CenterEnd = Alignment.CenterEnd;
        public final Alignment BottomStart = Alignment.BottomStart;
        public final Alignment BottomCenter = Alignment.BottomCenter;
        public final Alignment BottomEnd = Alignment.BottomEnd;
        public final Vertical Top = Alignment.Top;
        public final Vertical CenterVertically = Alignment.CenterVertically;
        public final Vertical Bottom = Alignment.Bottom;
        public final Horizontal Start = Alignment.Start;
        public final Horizontal CenterHorizontally = Alignment.CenterHorizontally;
        public final Horizontal End = Alignment.End;
    }
}
