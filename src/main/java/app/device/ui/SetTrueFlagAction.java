/*
 * Sets the shared flagState to Boolean.TRUE each time it runs. Repeated calls leave it true, and
 * nothing here ever sets it back to false.
 */
package app.device.ui;

import x0.W_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SetTrueFlagAction extends Lambda implements me.a_2 {
    public final W_2 flagState;

    public SetTrueFlagAction(W_2 mutableState) {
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
