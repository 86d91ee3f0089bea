/*
 * Writes Boolean.TRUE into flagState on every call, with the same body as SetTrueFlagAction.
 * Nothing in this code resets the flag to false.
 */
package app.device.ui;

import x0.W_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SetTrueFlagSecondAction extends Lambda implements me.a_2 {
    public final W_2 flagState;

    public SetTrueFlagSecondAction(W_2 mutableState) {
        super(0);
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean boolValueOf = Boolean.TRUE;
        this.flagState.setValue(boolValueOf);
        return Unit.INSTANCE;
    }
}
