// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.material;

public class TextComposable {
    public TextComposable() {}
    /** Text(text, modifier, color, fontSize, ..., style, composer, changed, changed1, defaults): a text node. */
    public static void text(String p0, Object p1, long p2, long p3, Object p4, Object p5, Object p6, long p7, Object p8, Object p9, long p10, int p11, boolean p12, int p13, int p14, Object p15, Object p16, Object p17, int p18, int p19, int p20) {
        ((x0.p_2) p17).emitText(p1, p0).textColor = (p20 & 4) != 0 ? 16L : p2; // not given (defaults bit 4): Color.Unspecified
    }
}
