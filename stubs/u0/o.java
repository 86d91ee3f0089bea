// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class o {
    public o() {}
    /**
     * TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed): one
     * node holding the navigation icon and then the title (each a composable lambda; actions when given).
     */
    public static void a(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
                         Object colors, Object composer, int changed) {
        x0.p_2 c = (x0.p_2) composer;
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = modifier != null ? modifier : J0.l_2.a;
        if (navigationIcon != null) {
            ((kotlin.jvm.functions.Function2) navigationIcon).invoke(c, Integer.valueOf(0));
        }
        ((kotlin.jvm.functions.Function2) title).invoke(c, Integer.valueOf(0));
        if (actions != null) {
            ((kotlin.jvm.functions.Function3) actions).invoke(null, c, Integer.valueOf(0));
        }
        c.p(true);
    }
}
