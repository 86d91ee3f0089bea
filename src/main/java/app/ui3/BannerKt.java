package app.ui3;

import app.glasses.ComposableInvoker;

/**
 * A banner's body: the caller's content composed inside one column node, with the banner's
 * animation scope as the content's receiver. Its restart step is app.glasses.ComposableInvoker
 * case 20.
 */
public final class BannerKt {
    private static final int KEY_BANNER = -1546318112;

    private BannerKt() {
    }

    public static void render(Z.O_2 animationScope, F0.c_2 content, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_BANNER);
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = J0.l_2.a;
        content.invoke(animationScope, c, Integer.valueOf(0));
        c.p(true);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(animationScope, content, changed, 20);
        }
    }
}
