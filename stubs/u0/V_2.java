// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class V_2 {
    public V_2() {}
    public static <T> T a(Object p0, Object p1, Object p2, Object p3, Object p4, int p5, int p6) { return null; }
    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed): an image node. */
    public static void b(Object p0, String p1, Object p2, long p3, Object p4, int p5) {
        ((x0.p_2) p4).emitImage(p2, p0);
    }
}
