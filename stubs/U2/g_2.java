// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package U2;

public class g_2 {
    /** Outline of withTransform's finally: restore the canvas and the draw context's size. */
    public static void B(R1.d_2 drawContext, long size) {
        drawContext.p().j();
        drawContext.size = size;
    }
    /** Outline of the set-compositeKeyHash step: remember the hash and run the node setter. */
    public static void z(int hash, Object composer, int hash2, Object setter) {
        StringUtils.z(hash, composer, hash2, setter);
    }
    public Object b;
    public Object d;
    public Object f;
    public g_2() {}
    /** Outlined hash step (GenderRes.hashCode): (hash(p0) + p1) * p2. */
    public static int d(int p0, int p1, int p2) { return (Integer.hashCode(p0) + p1) * p2; }
    public static <T> T e(int p0, int p1, long p2) { return null; }
    public static <T> T k(long p0, String p1, Object p2) { return null; }
    public static <T> T q(String p0, Object p1) { return null; }
    /** R8-outlined arithmetic of the dots indicator: (a - b) * c + d. */
    public static float b(float a, float b, float c, float d) { return (a - b) * c + d; }
}
