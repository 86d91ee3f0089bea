package app.misc2;

import account.verify.Scene;

import app.glasses.ComposableInvoker;
import app.misc.LocalizedStrings;
import app.ui3.ClickableHelper;

/**
 * One password scene as a choice: the scene's label (its string resource) as a text node that takes
 * the tap and runs onClick. Its restart step is app.glasses.ComposableInvoker case 8.
 */
public final class SceneKt {
    private static final int KEY_SCENE = -1546318142;

    private SceneKt() {
    }

    public static void render(Scene scene, me.a_2 onClick, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_SCENE);
        u0.A1_2.b(LocalizedStrings.resolve(c, scene.labelRes), ClickableHelper.clickable(J0.l_2.a, onClick), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 0);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(scene, onClick, changed, 8);
        }
    }
}
