/*
 * Zero-argument action that hands a value to one Function1 callback, chosen by kind. Kind 0 sends
 * 0 and then sets the state to false. Kind 1 forwards the state as an Integer, and any other kind
 * forwards it as a String. NicknameDialogContent uses kind 2 to submit the current nickname text,
 * read at click time.
 */
package app.account.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class ForwardValueAction extends Lambda implements me.a_2 {

    public final int kind;
    public final Function1 onValue;
    public final MutableState state;

    public ForwardValueAction(int i, Function1 onDismiss, MutableState isEnabledState) {
        super(0);
        this.kind = i;
        this.onValue = onDismiss;
        this.state = isEnabledState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Integer value = 0;
                onValue.invoke(value);
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                onValue.invoke((Integer) state.getValue());
                return Unit.INSTANCE;
            default:
                String value2 = (String) state.getValue();
                onValue.invoke(value2);
                return Unit.INSTANCE;
        }
    }
}
