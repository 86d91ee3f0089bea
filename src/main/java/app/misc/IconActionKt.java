package app.misc;

import app.ui3.ClickableHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An icon that takes a tap: the drawable iconRes drawn with modifier, running onClick when tapped
 * (the account screens' icon actions). Its restart step is SwitchableComposable kind 5.
 */
public final class IconActionKt {
    private IconActionKt() {
    }

    public static void render(J0.o modifier, Function0 onClick, int iconRes, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(-1911320581);
        J0.o target = modifier != null ? modifier : J0.l_2.a;
        app.misc2.U2_2.a(V3_2.c(iconRes, c, 0), null, ClickableHelper.clickable(target, onClick), null, null, 0.0F, null, c, 56, 120);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                render(modifier, onClick, iconRes, cc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
