package app.misc;

import app.ui3.ClickableHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A text action: the string textRes drawn with modifier, running onClick when tapped (the account
 * screens' text buttons). Its restart step is SwitchableComposable kind 6.
 */
public final class TextActionKt {
    private TextActionKt() {
    }

    public static void render(J0.o modifier, Function0 onClick, int textRes, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(-1911320580);
        J0.o target = modifier != null ? modifier : J0.l_2.a;
        u0.A1_2.b(LocalizedStrings.resolve(c, textRes), ClickableHelper.clickable(target, onClick), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                render(modifier, onClick, textRes, cc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
