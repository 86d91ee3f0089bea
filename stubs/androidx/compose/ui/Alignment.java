// Stand-in for androidx.compose.ui.Alignment (plain stand-in runtime, issue 5): the named alignments
// as static fields (Kotlin reads Alignment.TopStart) and on Companion (Java reads
// Alignment.Companion.CenterVertically); the plain host lays nothing out by them.
package androidx.compose.ui;

public class Alignment implements ui.AlignmentType {
    public static final Alignment TopStart = new Alignment();
    public static final Alignment TopCenter = new Alignment();
    public static final Alignment TopEnd = new Alignment();
    public static final Alignment CenterStart = new Alignment();
    public static final Alignment Center = new Alignment();
    public static final Alignment CenterEnd = new Alignment();
    public static final Alignment BottomStart = new Alignment();
    public static final Alignment BottomCenter = new Alignment();
    public static final Alignment BottomEnd = new Alignment();
    public static final Vertical Top = new Vertical();
    public static final Vertical CenterVertically = new Vertical();
    public static final Vertical Bottom = new Vertical();
    public static final Horizontal Start = new Horizontal();
    public static final Horizontal CenterHorizontally = new Horizontal();
    public static final Horizontal End = new Horizontal();
    public static final CompanionFields Companion = new CompanionFields();

    public Alignment() {}

    public static class Vertical extends Alignment implements ui.AlignmentVertical, ui.VerticalAlignment {
    }

    public static class Horizontal extends Alignment implements ui.HorizontalAlignment {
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
