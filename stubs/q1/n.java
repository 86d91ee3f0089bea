// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class n {
    public boolean c;
    public int d;
    public int e;
    public n() {}
    public <T> T a() { return null; }
    public <T> T b() { return null; }
    public static void g(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { }
    public <T> T getAlpha() { return null; }
    public static void h(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { }
    public int f;
    /** getOffsetForPosition(position): the stand-in lays out no glyphs, so every position maps to offset 0, the start of the text. */
    public int e(long position) { return 0; }
}
