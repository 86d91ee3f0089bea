/*
 * Change handlers for input fields, each writing the new input and a validity result into two
 * Compose states. Kind 0 stores the text and clears validity. Kind 1 and any kind above 2 store
 * the text and set validity from PhoneNumberFormatter.isValid. Kind 2 takes an O0.v_2 instead of a
 * string and copies its a() result into both states.
 */
package account.login.coroutines;

import app.misc.PhoneNumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextInputHandler extends Lambda implements Function1 {
    public final int kind;
    public final x0.W_2 textState;
    public final x0.W_2 validState;

    public TextInputHandler(x0.W_2 mutableState, x0.W_2 mutableState2, int i) {
        super(1);
        this.kind = i;
        this.textState = mutableState;
        this.validState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.textState.setValue(it);
                // Any edit in kind 0 marks the field invalid until something else sets the state
                // again.
                this.validState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                x0.W_2 mutableState = this.textState;
                mutableState.setValue(it2);
                // Validates the value read back from the state, which is the string just stored.
                this.validState.setValue(PhoneNumberFormatter.isValid((String) mutableState.getValue()));
                return Unit.INSTANCE;
            case 2:
                // In this kind both states hold Booleans, not text.
                O0.v_2 it3 = (O0.v_2) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                if (it3.a()) {
                    // Only sets the first state to true and never back to false, so once a()
                    // returns true it stays true here.
                    this.textState.setValue(Boolean.TRUE);
                }
                this.validState.setValue(Boolean.valueOf(it3.a()));
                return Unit.INSTANCE;
            default:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                x0.W_2 mutableState2 = this.textState;
                mutableState2.setValue(it4);
                // Identical to kind 1, so any kind other than 0, 1 and 2 also validates as a phone
                // number.
                this.validState.setValue(PhoneNumberFormatter.isValid((String) mutableState2.getValue()));
                return Unit.INSTANCE;
        }
    }
}
