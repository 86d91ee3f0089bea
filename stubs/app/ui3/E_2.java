// Stand-in for an R8 merged class kept under its minified name (plain stand-in runtime): the app
// typography's text styles c and d, and b(modifier, onClick), a click modifier without indication.
package app.ui3;

import androidx.compose.ui.ClickableElement;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

public final class E_2 {
    public static final TextStyle c = new TextStyle();
    public static final TextStyle d = new TextStyle();

    private E_2() {
    }

    public static J0.Modifier b(J0.o modifier, Function0 onClick) {
        return CombinedModifier.of(modifier, new ClickableElement(true, onClick));
    }
}
