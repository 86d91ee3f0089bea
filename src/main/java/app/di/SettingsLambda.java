/*
 * Defers a PasswordFieldRow.summary call, using the captured enabled and auto layout flags and the
 * action callback, until Compose invokes it with a Composer and an int.
 */
package app.di;

import androidx.compose.runtime.Composer;

import app.misc.PasswordFieldRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsLambda extends Lambda implements Function2 {
    public final boolean $enabled;
    public final boolean $isAutoLayout;
    public final FieldActionCallback $action2;
    public final int $$changed;

    public SettingsLambda(boolean z, boolean z2, FieldActionCallback fieldActionCallback, int i) {
        super(2);
        this.$enabled = z;
        this.$isAutoLayout = z2;
        this.$action2 = fieldActionCallback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int given at call time is ignored; the captured $$changed is used with bit 0 set, so
        // 6 becomes 7.
        int changed = x0.d_2.Z(this.$$changed | 1);
        FieldActionCallback fieldActionCallback = this.$action2;
        PasswordFieldRow.summary(this.$enabled, this.$isAutoLayout, fieldActionCallback, composer, changed);
        return Unit.INSTANCE;
    }
}
