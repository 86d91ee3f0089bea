// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f0;

public class c_2 {
    public c_2() {}
    /** Box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed): a layout node with content (a box-scope lambda) inside. */
    public static void a(Object p0, Object p1, boolean p2, Object p3, Object p4, int p5) {
        x0.p_2 c = (x0.p_2) p4;
        c.emitLeaf(p0 != null ? p0 : J0.l_2.a).measurePolicy = new r_2(p1, p2);
        ((kotlin.jvm.functions.Function3) p3).invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, c, Integer.valueOf(6));
        c.p(true);
    }
    /** Spacer(modifier, composer): takes room only, shows nothing here. */
    public static <T> T b(Object p0, Object p1) { return null; }
    public static <T> T c(int p0) { return null; }
    public <T> T n(Object p0, float p1) { return null; }
}
