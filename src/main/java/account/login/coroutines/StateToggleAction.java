/*
 * Toggles a value held in a MutableState when invoked, guarded by a boolean captured at
 * construction. Kinds 0 and 2 flip a Boolean, kind 1 swaps the login type, and any other kind
 * flips a Boolean with the guard reversed.
 */
package account.login.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class StateToggleAction extends Lambda implements me.a_2 {
    public final int kind;
    public final boolean enabled;
    public final MutableState state;

    public StateToggleAction(boolean z, MutableState mutableState, int i) {
        super(0);
        this.kind = i;
        this.enabled = z;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Runs only while enabled is false: a state of true becomes false, and a state of
                // false becomes true.
                if (!this.enabled) {
                    MutableState mutableState = this.state;
                    mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.enabled) {
                    MutableState mutableState2 = this.state;
                    // Only VerifyCodeLoginType maps to PasswordLoginType; PasswordLoginType or any
                    // other LoginType becomes VerifyCodeLoginType. A value that is not a LoginType
                    // throws ClassCastException.
                    mutableState2.setValue((LoginType) mutableState2.getValue() instanceof VerifyCodeLoginType ? PasswordLoginType.INSTANCE : VerifyCodeLoginType.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                if (!this.enabled) {
                    MutableState mutableState3 = this.state;
                    mutableState3.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState3.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
            default:
                // The guard is reversed here: the flip happens only when enabled is true.
                if (this.enabled) {
                    MutableState mutableState4 = this.state;
                    mutableState4.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState4.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
        }
    }
}
