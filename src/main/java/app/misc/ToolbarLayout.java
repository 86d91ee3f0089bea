package app.misc;

import app.di.ComposableLambdaCache;
import app.di.SettingsScaffoldComposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The glasses' remote keypad (KeyboardActivity): number keys 1 to 9 and 0 hand their digit to
 * onNumberClick, and the delete, confirm, back and home icons and the up and down keys run
 * onBackspace, onEnter, onBack, onHome, onDpadUp and onDpadDown. Recomposition runs it again with
 * the same arguments (SettingsScaffoldComposable is its restart lambda).
 */
public final class ToolbarLayout {
    private static final String[][] NUMBER_ROWS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}};

    private ToolbarLayout() {
    }

    public static final void Content(J0.o modifier, Function1 onNumberClick, Function0 onBackspace, Function0 onEnter,
            Function0 onBack, Function0 onHome, Function0 onDpadUp, Function0 onDpadDown, Object composer, int changed,
            int defaults) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1380522715);
        startNode(composerImpl, modifier != null ? modifier : J0.l_2.a);
        for (String[] row : NUMBER_ROWS) {
            startNode(composerImpl, J0.l_2.a);
            for (String digit : row) {
                numberKey(composerImpl, digit, onNumberClick);
            }
            composerImpl.p(true);
        }
        // Last key row: delete, 0, confirm.
        startNode(composerImpl, J0.l_2.a);
        iconKey(composerImpl, ComposableLambdaCache.deleteIconLambda, onBackspace);
        numberKey(composerImpl, "0", onNumberClick);
        iconKey(composerImpl, ComposableLambdaCache.confirmIconLambda, onEnter);
        composerImpl.p(true);
        // Navigation row: back, up, down, home.
        startNode(composerImpl, J0.l_2.a);
        iconKey(composerImpl, ComposableLambdaCache.backIconLambda, onBack);
        textKey(composerImpl, "\u25B2", onDpadUp);
        textKey(composerImpl, "\u25BC", onDpadDown);
        iconKey(composerImpl, ComposableLambdaCache.homeIconLambda, onHome);
        composerImpl.p(true);
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SettingsScaffoldComposable(modifier, onNumberClick, onBackspace, onEnter, onBack, onHome, onDpadUp,
                    onDpadDown, changed, defaults);
        }
    }

    /** A key showing its digit; tapping it hands the digit to onNumberClick. */
    private static void numberKey(x0.p_2 composerImpl, String digit, Function1 onNumberClick) {
        textKey(composerImpl, digit, () -> onNumberClick.invoke(digit));
    }

    /** A key showing the text; tapping it runs onClick. */
    private static void textKey(x0.p_2 composerImpl, String text, Function0 onClick) {
        u0.A1_2.b(text, app.ui3.E_2.b(J0.l_2.a, onClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 0, 0, 4);
    }

    /** A key showing the icon composable; tapping it runs onClick. */
    private static void iconKey(x0.p_2 composerImpl, Object icon, Function0 onClick) {
        startNode(composerImpl, app.ui3.E_2.b(J0.l_2.a, onClick));
        ((Function2) icon).invoke(composerImpl, 0);
        composerImpl.p(true);
    }

    /** Starts a layout node with the given modifier; the caller ends it with p(true). */
    private static void startNode(x0.p_2 composerImpl, J0.o modifier) {
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(h1.i_2.b);
        } else {
            composerImpl.h0();
        }
        composerImpl.currentNode().modifier = modifier;
    }
}
