// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; the padding modifiers hand on to b_2's, which add the padding they give.
package androidx.compose.foundation.layout;

public class PaddingKt {
    public PaddingKt() {}
    public static J0.Modifier padding(Object p0, float p1, float p2, int p3) { return b_2.k(p0, p1, p2, p3); }
    /** padding(start, top, end, bottom) with a defaults mask. */
    public static J0.Modifier padding(Object p0, float p1, float p2, float p3, float p4, int p5) { return b_2.m(p0, p1, p2, p3, p4, p5); }
    /** PaddingKt under R8's one-letter names (as b_2): padding forms with a defaults mask. */
    public static J0.Modifier m(Object p0, float p1, float p2, float p3, float p4, int p5) { return b_2.m(p0, p1, p2, p3, p4, p5); }
    public static J0.Modifier k(Object p0, float p1, float p2, int p3) { return b_2.k(p0, p1, p2, p3); }
    public static J0.Modifier i(Object p0, float p1) { return b_2.i(p0, p1); }
    public static J0.Modifier l(Object p0, float p1, float p2, float p3, float p4) { return b_2.l(p0, p1, p2, p3, p4); }
}
