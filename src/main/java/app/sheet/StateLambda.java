package app.sheet;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument click action on a Boolean state of a bottom sheet. Kind 28 is the sheet's link
 * text: it sets the flag the sheet was given (the caller's state that shows or hides the sheet) to
 * false.
 */
public final class StateLambda extends Lambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 28) {
            throw new IllegalStateException("StateLambda kind " + kind);
        }
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
