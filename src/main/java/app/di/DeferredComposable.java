/*
 * Defers one of three composable calls until Compose invokes it with a Composer and an int. $id
 * picks the call, and $action holds its function or state argument, which invoke casts back. The
 * runtime int is read and dropped in favour of the captured $$changed with its lowest bit set.
 */
package app.di;

import androidx.compose.runtime.Composer;

import app.misc.PasswordFieldRow;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeferredComposable extends Lambda implements Function2 {
    public final Object $action;
    public final boolean $enabled;
    public final int $$changed;
    public final int $id;

    public DeferredComposable(q0.I_2 i_2, boolean z, int i2) {
        super(2);
        this.$id = 2;
        this.$action = i_2;
        this.$enabled = z;
        this.$$changed = i2;
    }

    /**
     * The caller supplies the id and must pass 0 with a Function0 or 1 with a Function2; any other
     * id reaches the default case, which casts $action to q0.I_2.
     */
    public DeferredComposable(boolean z, Function function, int i, int i2) {
        super(2);
        this.$id = i2;
        this.$enabled = z;
        this.$action = function;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (id) {
            case 0: {
                int changed = x0.d_2.Z(this.$$changed | 1);
                PasswordFieldRow.button(this.$enabled, (Function0) this.$action, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = x0.d_2.Z(this.$$changed | 1);
                android.support.v4.media.a_2.a(this.$enabled, (Function2) this.$action, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = x0.d_2.Z(this.$$changed | 1);
                m0.V_2.i((q0.I_2) this.$action, this.$enabled, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
