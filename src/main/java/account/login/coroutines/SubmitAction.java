/*
 * Zero-argument submit handler that reads three Compose states and passes a value to the callback.
 * Kind 0 builds a UserInfo from a String, an Integer and a String state. Any other kind compares
 * two String states, and either sets the third state to true on a mismatch or passes the second
 * value on.
 */
package account.login.coroutines;

import cn.taltenex.mercury.account.model.UserInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitAction extends Lambda implements me.a_2 {
    public final int kind;
    public final Lambda callback;
    public final x0.W_2 firstState;
    public final x0.W_2 secondState;
    /**
     * Kind 0 reads this as a String and the other kinds write a Boolean to it, so callers must
     * supply a state of the matching type.
     */
    public final x0.W_2 errorState;

    public SubmitAction(Function1 function1, x0.W_2 mutableState,
                        x0.W_2 mutableState2, x0.W_2 mutableState3,
                        int i) {
        super(0);
        this.kind = i;
        this.callback = (Lambda) function1;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke(new UserInfo(null, (String) this.firstState.getValue(),
                        null, (Integer) this.secondState.getValue(),
                        (String) this.errorState.getValue(), null, null, 0, 0));
                return Unit.INSTANCE;
            default:
                // Intrinsics.areEqual treats two nulls as equal; for example, "abc" and "abd"
                // differ, so only the error state is set and the callback does not run.
                if (!Intrinsics.areEqual((String) this.firstState.getValue(), (String) this.secondState.getValue())) {
                    this.errorState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                // On a match the second value is sent on, and the error state is left as it was.
                String str = (String) this.secondState.getValue();
                ((Function1) this.callback).invoke(str);
                return Unit.INSTANCE;
        }
    }
}
