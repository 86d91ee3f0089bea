/*
 * Two Compose-style two-argument wrappers share one class, and kind picks which one runs. Each
 * stores render arguments and replays them on invoke(composer, changed). Kind 0 calls
 * AccountFieldScreen.render with two strings, two flags, an me.a_2 and a Function1. Kind 1 calls
 * LabeledField.render with a modifier, a U0.c_2, a string, two flags and an me.a_2. In both, bit 0
 * is ORed into changedBits before x0.d_2.Z, and changedBitsDefault is passed through unchanged.
 */
package account.security.ui;

import app.misc2.AccountFieldScreen;
import app.misc2.LabeledField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WrapperComposable extends Lambda implements me.e_2 {
    public final int changedBits;
    public final int changedBitsDefault;
    public final Object content;
    public final boolean enabled;
    public final boolean flag;
    /**
     * Declared as kotlin.Function so that it can hold either a Function1 (kind 0) or an me.a_2
     * (kind 1).
     */
    public final kotlin.Function onClick;
    public final String text;
    /**
     * For kind 0 this holds the me.a_2 callback. For kind 1 it holds the U0.c_2 value, and invoke
     * casts it back according to kind.
     */
    public final Object value;
    public final int kind;

    public WrapperComposable(String text, String content, boolean flag, boolean enabled, me.a_2 onValue, Function1 onClick, int changedBits, int changedBitsDefault) {
        super(2);
        this.kind = 0;
        this.text = text;
        this.content = content;
        this.flag = flag;
        this.enabled = enabled;
        // Both callbacks are cast to Lambda here, so kind 0 needs Lambda subclasses. Kind 1 stores
        // its onClick without that cast.
        this.value = (Lambda) onValue;
        this.onClick = (Lambda) onClick;
        this.changedBits = changedBits;
        this.changedBitsDefault = changedBitsDefault;
    }

    public WrapperComposable(J0.o modifier, U0.c_2 painter, String text, boolean flag, boolean enabled, me.a_2 onClick, int changedBits, int changedBitsDefault) {
        super(2);
        this.kind = 1;
        // For kind 1, content holds the J0.o modifier instead of a String. Kind 0's branch casts
        // content to String, so the two layouts must not be mixed.
        this.content = modifier;
        this.value = painter;
        this.text = text;
        this.flag = flag;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.changedBitsDefault = changedBitsDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                x0.m_2 composer = (x0.m_2) composerArg;
                ((Number) changedArg).intValue();
                // For example, a changedBits of 4 becomes 5 before Z. The stored field keeps 4, so
                // repeated calls give the same flags.
                int updateChangedFlags = x0.d_2.Z(this.changedBits | 1);
                Lambda onValue = (Lambda) this.value;
                Lambda onClickLambda = (Lambda) this.onClick;
                boolean isEnabled = this.enabled;
                int defaults = this.changedBitsDefault;
                AccountFieldScreen.render(this.text, (String) this.content, this.flag, isEnabled, (me.a_2) onValue, (Function1) onClickLambda, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;

            default:
                x0.m_2 composer2 = (x0.m_2) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = x0.d_2.Z(this.changedBits | 1);
                boolean isFlag = this.flag;

                int defaults2 = this.changedBitsDefault;
                // Here onClick must be an me.a_2, whereas kind 0 casts it to a Function1.
                LabeledField.render((J0.o) this.content, (U0.c_2) this.value, this.text, isFlag, this.enabled, (me.a_2) this.onClick, composer2, updateChangedFlags2, defaults2);
                return Unit.INSTANCE;
        }
    }
}
