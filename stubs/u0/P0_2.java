// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class P0_2 {
    public P0_2() {}
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults): a progress node. */
    public static void b(Object p0, long p1, float p2, long p3, int p4, Object p5, int p6, int p7) {
        ((x0.p_2) p5).emitProgress(p0);
    }
    /** CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask): a progress node. */
    public static void a(Object progress, Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Object composer, int changed, int mask) {
        ((x0.p_2) composer).emitProgress(modifier);
    }
}
