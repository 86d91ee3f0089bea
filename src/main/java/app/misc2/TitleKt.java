package app.misc2;

import app.glasses.ComposableInvoker;

/**
 * A destination's content under the screen's saveable state holder: the content is composed in its
 * own group (so what it remembers stays with it), with the holder kept for the restart block. Its
 * restart step is app.glasses.ComposableInvoker case 6.
 */
public final class TitleKt {
    private static final int KEY_SAVEABLE_CONTENT = -1546318143;

    private TitleKt() {
    }

    public static void render(G0.i_2 stateHolder, F0.c_2 content, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_SAVEABLE_CONTENT);
        content.invoke(c, Integer.valueOf(0));
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(stateHolder, content, changed, 6);
        }
    }
}
