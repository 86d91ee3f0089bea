package app.account.tasks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dismiss callback of the profile edit sheet that resets two states at once. Kind 1 (the option
 * sheet) clears the option flag and closes the sheet (HiddenState).
 */
public final class StateResetLambda extends Lambda implements me.a_2 {
    public final MutableState flagState;
    public final MutableState sheetState;
    public final int kind;

    public StateResetLambda(MutableState flagState, MutableState sheetState, int kind) {
        super(0);
        this.flagState = flagState;
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.sheetState.setValue(HiddenState.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
