package app.misc;

import app.glasses.ComposableInvoker;
import app.ui3.ComposeButtonsKt;

import cn.taltenex.mercury.R;

/**
 * The "got it" action of a tip: the app's text button (ComposeButtonsKt) with the got-it label,
 * placed by the caller's modifier; a tap runs onClick. Its restart step is
 * app.glasses.ComposableInvoker case 4.
 */
public final class ActionButtonKt {
    private static final int KEY_ACTION_BUTTON = -1546318175;

    private ActionButtonKt() {
    }

    public static void render(J0.o modifier, me.a_2 onClick, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_ACTION_BUTTON);
        // Defaults mask 56: enabled, the style flag and the colours take their defaults.
        ComposeButtonsKt.ActionButton(onClick, modifier, LocalizedStrings.resolve(c, R.string.got_it), false, false, null, c, 0,
                modifier != null ? 56 : 58);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(modifier, onClick, changed, 4);
        }
    }
}
