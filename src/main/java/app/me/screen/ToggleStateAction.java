/*
 * Flips the Boolean held in a MutableState, then sets d on the given I1.l_2 object to true. All
 * four kinds perform these same two steps.
 */
package app.me.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleStateAction extends Lambda implements me.a_2 {

    public final int kind;
    public final MutableState state;
    public final I1.l_2 dirtyMarker;

    public ToggleStateAction(MutableState mutableState, I1.l_2 constraintState, int i) {
        super(0);

        this.kind = i;
        this.state = mutableState;

        this.dirtyMarker = constraintState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {

            case 0: {
                MutableState mutableState = this.state;
                // The cast unboxes the state value, so a null throws NullPointerException and a
                // non-Boolean throws ClassCastException. Otherwise false becomes true and true
                // becomes false.
                boolean toggled = !(boolean) mutableState.getValue();
                mutableState.setValue(toggled);
                // d is set only after the new value is stored and is never reset here, so repeated
                // toggles leave it true.
                this.dirtyMarker.d = true;
                break;
            }

            case 1: {
                MutableState mutableState = this.state;
                boolean toggled = !(boolean) mutableState.getValue();
                mutableState.setValue(toggled);
                this.dirtyMarker.d = true;
                break;
            }

            case 2: {
                MutableState mutableState = this.state;
                mutableState.setValue(!(boolean) mutableState.getValue());
                this.dirtyMarker.d = true;
                break;
            }

            default: {
                MutableState mutableState = this.state;
                mutableState.setValue(!(boolean) mutableState.getValue());
                this.dirtyMarker.d = true;
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
