// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.viewinterop;

public class a_2 {
    public a_2() {}
    public <T> T a(Object p0, Object p1) { return null; }
    /** AndroidView(factory, modifier, update, composer, changed, defaults): a node showing the view factory makes (once
     *  per node, from the composition's context); update runs on it at every pass. */
    public static void b(Object p0, Object p1, Object p2, Object p3, int p4, int p5) {
        x0.p_2 c = (x0.p_2) p3;
        h1.G_2 node = c.emitLeaf(p1);
        if (node.view == null) {
            Object context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            node.view = (android.view.View) ((kotlin.jvm.functions.Function1) p0).invoke(context);
        }
        if (p2 != null) ((kotlin.jvm.functions.Function1) p2).invoke(node.view);
        c.p(true);
    }
}
