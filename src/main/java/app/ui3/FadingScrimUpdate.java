package app.ui3;

import app.misc.SheetComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recomposition of SheetComposables.slideInOverlay with the values of its last run.
 */
public final class FadingScrimUpdate extends Lambda implements Function2 {
    public final J0.o modifier;
    public final boolean visible;
    public final F0.c_2 content;
    public final int $$changed;
    public final int $$default;

    public FadingScrimUpdate(J0.o modifier, boolean visible, F0.c_2 content, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.visible = visible;
        this.content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SheetComposables.slideInOverlay(this.modifier, this.visible, this.content, (x0.m_2) obj, x0.d_2.Z(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
