/*
 * Forwards its captured arguments unchanged to PasswordFieldRow.render when invoked with a
 * composer, adding only a recomputed flags value. The second invoke argument is unboxed and then
 * discarded, so the flags passed on come from the captured changedFlags alone.
 */
package app.di;

import app.misc.PasswordFieldRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HighlightedTextWrapper extends Lambda implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String hint;
    public final String label;
    public final boolean enabledFlag;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final J0.o modifier;
    public final int changedFlags;

    public HighlightedTextWrapper(String str, String str2, String str3, String str4, String str5, boolean z, Function1 function1, Function0 function0, J0.o modifier, int i) {
        super(2);
        this.primaryText = str;
        this.secondaryText = str2;
        this.tertiaryText = str3;
        this.hint = str4;
        this.label = str5;
        this.enabledFlag = z;
        this.onValueChange = function1;
        this.onClick = function0;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        ((Number) obj2).intValue();

        // Setting the lowest bit before Z means stored flags of 6, for example, become 7 before
        // conversion; flags that already have that bit set are unchanged.
        int changed = x0.d_2.Z(this.changedFlags | 1);
        boolean z = this.enabledFlag;
        Function1 function1 = this.onValueChange;

        PasswordFieldRow.render(this.primaryText, this.secondaryText, this.tertiaryText, this.hint, this.label, z, function1, this.onClick, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
