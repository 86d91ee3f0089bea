/*
 * Zero-argument action with two behaviours, chosen by the kind each constructor fixes. Kind 0 runs
 * a callback, then resets a text state to empty and a flag state to false. Kind 1 reads a
 * Function4 and a Function1 out of the two states and a number from the callback, and builds a t_2
 * from them. The fields therefore hold different types depending on kind.
 */
package app.account.tasks;

import kotlin.Unit;
import i0.t_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class ClearNicknameAction extends Lambda implements me.a_2 {

    public final int kind;
    public final MutableState text;
    public final MutableState checked;
    public final Function0 onConfirm;

    public ClearNicknameAction(Function0 onClear, MutableState text, MutableState checked) {
        super(0);
        this.kind = 0;
        this.onConfirm = onClear;
        this.text = text;
        this.checked = checked;
    }

    public ClearNicknameAction(MutableState draftState, MutableState counterState, Function0 provider) {
        super(0);
        this.kind = 1;
        this.text = draftState;
        this.checked = counterState;
        this.onConfirm = provider;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The callback runs before either state is cleared, so anything it reads from them
                // still holds the entered text and flag.
                onConfirm.invoke();
                text.setValue("");
                checked.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Function4 store = (Function4) text.getValue();
                Function1 reducer = (Function1) checked.getValue();
                Number coroutineOrigin = (Number) onConfirm.invoke();
                return new t_2(store, reducer, coroutineOrigin.intValue());
        }
    }
}
