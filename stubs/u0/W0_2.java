// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class W0_2 {
    public W0_2() {}
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
     * contentColor, contentWindowInsets, content, composer, changed, defaults): one node, on its container colour, holding
     * the top bar, the bottom bar and then content (given the padding it is laid under; the plain host lays views out itself, so no padding).
     * The content stands in a node marked FillsTheRest, which the ComposeView host sizes to the room the bars leave.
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
        // the container colour the code gives (defaults bit 0x40 unset) is the ground it stands on; its texts that are
        // given no colour take the content colour given (bit 0x80 unset), else the host's for that ground
        if ((defaults & 0x40) == 0) c.currentNode().modifier = androidx.compose.foundation.a_2.b(c.currentNode().modifier, containerColor, null);
        if ((defaults & 0x80) == 0 && (contentColor & 0x3FL) == 0L) {
            c.currentNode().modifier = androidx.compose.ui.CombinedModifier.of((J0.o) c.currentNode().modifier, new ContentColor((int) (contentColor >>> 32)));
        }
        if (topBar != null) {
            ((kotlin.jvm.functions.Function2) topBar).invoke(c, Integer.valueOf(0));
        }
        // The content takes the room the bars leave (as Scaffold lays it out): a node the host lets fill the rest.
        c.emitLayout(new FillsTheRest(), (composer1, changed1) -> {
            ((kotlin.jvm.functions.Function3) content).invoke(new app.ui.glasses.U_2(0, 0, 0, 0), composer1, Integer.valueOf(0));
            return kotlin.Unit.INSTANCE;
        });
        if (bottomBar != null) {
            ((kotlin.jvm.functions.Function2) bottomBar).invoke(c, Integer.valueOf(0));
        }
        c.p(true);
    }

    /** A Scaffold's content colour (ARGB): the ComposeView host shows the texts under its node that are given no colour in it. */
    public static final class ContentColor implements J0.o {
        public final int argb;

        public ContentColor(int argb) {
            this.argb = argb;
        }
    }

    /** Marks the node holding a Scaffold's content: the host gives it the height the bars leave (layout weight 1). */
    public static final class FillsTheRest implements J0.o {
    }
}
