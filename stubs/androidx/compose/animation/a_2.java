// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.animation;

public class a_2 {
    public a_2() {}
    public <T> T a(Object p0, Object p1) { return null; }
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed): content (an
     *  AnimatedVisibilityScope lambda) is composed while visible; the plain host runs no animation. */
    public static <T> T d(boolean p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7) {
        x0.p_2 c = (x0.p_2) p6;
        c.startGroup(-1);
        if (p0) ((kotlin.jvm.functions.Function3) p5).invoke(new Y.u_2(), c, Integer.valueOf(6));
        c.endGroup();
        return null;
    }
    /** AnimatedVisibility(visibleState, modifier, enter, exit, label, content, composer, changed, defaults): a node with
     *  content (an AnimatedVisibilityScope lambda) inside while the state is at visible (true); no animation runs. */
    public static void b(Object visibleState, Object modifier, Object enter, Object exit, String label, Object content, Object composer, int changed, int defaults) {
        x0.p_2 c = (x0.p_2) composer;
        boolean visible = visibleState instanceof x0.W_2 && Boolean.TRUE.equals(((x0.W_2) visibleState).getValue());
        c.emitLayout(modifier, (c1, ch) -> {
            if (visible) ((kotlin.jvm.functions.Function3) content).invoke(new Y.u_2(), c, Integer.valueOf(6));
            return kotlin.Unit.INSTANCE;
        });
    }
}
