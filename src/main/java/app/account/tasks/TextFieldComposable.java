/*
 * Redraws one of two text-field composables with stored inputs, and the constructor used decides
 * which one. Both constructors take the same parameter types but place hint differently. Both
 * cases pass the same arguments in the same order and differ only in the target: Z3_2.a for
 * variant 0 and a4_2.a for variant 1.
 */
package app.account.tasks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.misc2.Z3_2;
import app.misc2.a4_2;
import androidx.compose.runtime.Composer;
import J0.Modifier;
import kotlin.jvm.functions.Function1;

public final class TextFieldComposable extends Lambda implements Function2 {
    /**
     * Set only by the constructors: 1 when hint comes right after text, 0 when it comes after
     * checked.
     */
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final String hint;
    public final boolean enabled;
    public final boolean checked;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaults;

    /**
     * Placing hint directly after text selects variant 1 and a4_2.a.
     */
    public TextFieldComposable(Modifier modifier, String text, String hint, boolean enabled, boolean checked,
            Function1 onValueChange, int changed, int defaults) {
        super(2);
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.checked = checked;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Placing hint after the two booleans selects variant 0 and Z3_2.a. The compiler chooses the
     * constructor from the order of argument types, so moving hint changes which field is drawn.
     */
    public TextFieldComposable(Modifier modifier, String text, boolean enabled, boolean checked, String hint,
            Function1 onValueChange, int changed, int defaults) {
        super(2);
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.checked = checked;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 is set on the stored changed value before it goes through x0.d_2.Z,
                    // and the incoming int is ignored.
                    int flags = x0.d_2.Z(this.changed | 1);
                    boolean checked = this.checked;
                    int defaults = this.defaults;
                    Modifier modifier = this.modifier;
                    String text = this.text;
                    boolean enabled = this.enabled;
                    Z3_2.a(flags, defaults, modifier, text, this.hint, onValueChange, composer, enabled, checked);
                    return Unit.INSTANCE;
                }
            // Variant 1 and any other value reach this case.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = x0.d_2.Z(this.changed | 1);
                    String hint = this.hint;
                    boolean enabled = this.enabled;
                    int defaults = this.defaults;
                    Modifier modifier = this.modifier;
                    String text = this.text;
                    boolean checked = this.checked;
                    // Same argument order as the Z3_2.a call; only the called function differs.
                    a4_2.a(flags, defaults, modifier, text, hint, onValueChange, composer, enabled, checked);
                    return Unit.INSTANCE;
                }
        }
    }
}
