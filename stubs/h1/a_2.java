// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class a_2 {
    public a_2() {}
    public <T> T p() { return null; }
    /** AlignmentLinesOwner as layout reads it: whether it is placed (o), its alignment lines (a) and
     *  layoutChildren (m), which lays the children out again when the lines are dirty. */
    public boolean placed;
    public final Lines lines = new Lines();
    public boolean o() { return placed; }
    public Lines a() { return lines; }
    public void m() { lines.b = false; }

    /** AlignmentLines: b = dirty, i = the lines and their positions. */
    public static final class Lines {
        public boolean b;
        public final java.util.Map i = new java.util.LinkedHashMap();
    }
}
