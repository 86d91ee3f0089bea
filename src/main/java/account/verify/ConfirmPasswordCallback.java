/*
 * Kotlin one-argument callback for the password confirmation field, whose behaviour depends on
 * kind: kind 0 reacts to focus changes and other kinds react to text edits. Both paths use the
 * same four captured state holders in different roles. In kind 0, fieldState holds a Boolean and
 * touchedState holds a String. Other kinds write the new text into fieldState and read
 * touchedState as a Boolean.
 */
package account.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import x0.W_2;

public final class ConfirmPasswordCallback extends Lambda implements Function1
{
    public final int kind;
    public final W_2 fieldState;
    public final W_2 touchedState;
    public final W_2 referenceState;
    public final W_2 errorState;

    public ConfirmPasswordCallback(W_2 fieldState, W_2 touchedState, W_2 referenceState, W_2 errorState, int kind)
    {
        super(1);
        this.kind = kind;
        this.fieldState = fieldState;
        this.touchedState = touchedState;
        this.referenceState = referenceState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (kind)
        {
            case 0:
            {
                O0.v_2 focusState = (O0.v_2) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                boolean mismatch = false;
                zf.d_2.a.a("password confirm onFocusChanged -> " + focusState.a());
                boolean focused = focusState.a();
                W_2 field = fieldState;
                // Gaining focus sets fieldState to TRUE and leaves mismatch false, so every focus
                // gain clears errorState. Losing focus flags an error only if fieldState is
                // already TRUE and the two strings differ. For example, touchedState "abc" against
                // referenceState "abd" sets errorState to TRUE.
                if (focused)
                {
                    field.setValue(Boolean.TRUE);
                }
                else if (((Boolean) field.getValue()).booleanValue() && !Intrinsics.areEqual((String) touchedState.getValue(), (String) referenceState.getValue()))
                {
                    mismatch = true;
                }
                Boolean errorFlag = mismatch;
                errorState.setValue(errorFlag);
                return Unit.INSTANCE;
            }
            default:
            {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                fieldState.setValue(text);
                // Editing can only clear the error: errorState is reset to FALSE when touchedState
                // is TRUE and the new text equals referenceState, and is left unchanged otherwise.
                if (((Boolean) touchedState.getValue()).booleanValue() && text.equals((String) referenceState.getValue()))
                {
                    errorState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
