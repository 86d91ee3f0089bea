/*
 * Holds a label's text, colour and flag ints so the label can be drawn again with the same inputs.
 */
package app.account.tasks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.misc2.LabelKt;

/**
 * Lambda that calls LabelKt.render again with the captured text, colour and defaults.
 */
public final class LabelComposable extends Lambda implements Function2 {
    public final String text;
    public final long color;
    public final int changed;
    public final int defaults;

    public LabelComposable(int changed, int defaults, String text, long color) {
        super(2);
        this.text = text;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always set on the stored changed value before it goes through x0.d_2.Z.
        int flags = x0.d_2.Z(this.changed | 1);
        long color = this.color;
        int defaults = this.defaults;
        LabelKt.render(this.text, color, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
