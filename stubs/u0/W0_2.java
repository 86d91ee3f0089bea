// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class W0_2 {
    public W0_2() {}
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
     * contentColor, contentWindowInsets, content, composer, changed, defaults): one node holding the top bar, the bottom
     * bar and then content (given the padding it is laid under; the plain host lays views out itself, so no padding).
     */
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
                         int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
                         Object content, Object composer, int changed, int defaults) {
        x0.p_2 c = (x0.p_2) composer;
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = modifier != null ? modifier : J0.l_2.a;
        if (topBar != null) {
            ((kotlin.jvm.functions.Function2) topBar).invoke(c, Integer.valueOf(0));
        }
        ((kotlin.jvm.functions.Function3) content).invoke(new app.ui.glasses.U_2(0, 0, 0, 0), c, Integer.valueOf(0));
        if (bottomBar != null) {
            ((kotlin.jvm.functions.Function2) bottomBar).invoke(c, Integer.valueOf(0));
        }
        c.p(true);
    }
}
