// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc2;

public class S2_2 {
    public S2_2() {}
    /** Canvas(modifier, onDraw, composer, changed): one node carrying the modifier; the plain host draws no custom content. */
    public static void a(Object p0, Object p1, Object p2, int p3) {
        ((x0.p_2) p2).emitEmpty(p0);
    }
}
