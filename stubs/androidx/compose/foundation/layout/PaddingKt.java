// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.layout;

public class PaddingKt {
    public PaddingKt() {}
    public static J0.Modifier padding(Object p0, float p1, float p2, int p3) { return androidx.compose.ui.CombinedModifier.of(p0); }
    /** padding(start, top, end, bottom) with a defaults mask. */
    public static J0.Modifier padding(Object p0, float p1, float p2, float p3, float p4, int p5) { return androidx.compose.ui.CombinedModifier.of(p0); }
    /** PaddingKt under R8's one-letter names (as b_2): padding forms with a defaults mask; the stand-in keeps the modifier. */
    public static J0.Modifier m(Object p0, float p1, float p2, float p3, float p4, int p5) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier k(Object p0, float p1, float p2, int p3) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier i(Object p0, float p1) { return androidx.compose.ui.CombinedModifier.of(p0); }
    public static J0.Modifier l(Object p0, float p1, float p2, float p3, float p4) { return androidx.compose.ui.CombinedModifier.of(p0); }
}
