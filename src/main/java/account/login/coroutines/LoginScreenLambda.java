/*
 * A two-argument function that repeats a composable call with arguments captured by one of three
 * constructors, passing the composer it receives and changedFlags with bit 1 set, through
 * x0.d_2.Z. Index 0 calls DeviceScreens.CloseableDialog, index 1 calls
 * PhoneActionButtonKt.PhoneActionButton, and index 2 calls f0.c_2.a. The shared first, second and
 * content fields hold different types for each index, and invoke casts them back to match.
 */
package account.login.coroutines;

import app.misc.DeviceScreens;
import app.misc2.PhoneActionButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginScreenLambda extends Lambda implements me.e_2 {
    public final int caseIndex;
    public final boolean flag;
    public final kotlin.Function content;
    public final Object first;
    public final Object second;
    /**
     * Flags from the original call; a stored 6 reaches Z as 7.
     */
    public final int changedFlags;

    /**
     * Index 0: both callbacks fill first and second and the Function1 fills content, in
     * CloseableDialog's argument order.
     */
    public LoginScreenLambda(boolean z, me.a_2 function0, me.a_2 function02, Function1 function1, int i) {
        super(2);
        this.caseIndex = 0;
        this.flag = z;
        this.first = function0;
        this.second = function02;
        this.content = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                x0.m_2 composer = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = x0.d_2.Z(this.changedFlags | 1);
                DeviceScreens.CloseableDialog(this.flag, (me.a_2) this.first, (me.a_2) this.second, (Function1) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                x0.m_2 composer2 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = x0.d_2.Z(this.changedFlags | 1);
                PhoneActionButtonKt.PhoneActionButton((String) this.first, this.flag, (me.a_2) this.second, (Function1) this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                x0.m_2 composer3 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = x0.d_2.Z(this.changedFlags | 1);
                f0.c_2.a((J0.o) this.first, (J0.c_2) this.second, this.flag, (F0.c_2) this.content, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Index 1: the string goes in first and the single callback in second, unlike index 0, where
     * two callbacks fill those fields.
     */
    public LoginScreenLambda(String str, boolean z, me.a_2 function0, Function1 function1, int i) {
        super(2);
        this.caseIndex = 1;
        this.first = str;
        this.flag = z;
        this.second = function0;
        this.content = function1;
        this.changedFlags = i;
    }

    /**
     * Index 2: the modifier and the alignment fill first and second, and content holds an F0.c_2
     * rather than a Function1.
     */
    public LoginScreenLambda(J0.o modifier, J0.c_2 alignment, boolean z, F0.c_2 composableLambda, int i) {
        super(2);
        this.caseIndex = 2;
        this.first = modifier;
        this.second = alignment;
        this.flag = z;
        this.content = composableLambda;
        this.changedFlags = i;
    }
}
