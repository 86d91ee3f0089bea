/*
 * A no-argument action that reads or resets a cached state and then calls a callback. Kind 0
 * passes "+86" and the current state text through PhoneFormatter.joinDashed to a Function1. Kind 1
 * passes the text unchanged. Kind 2 sets the state to false and then calls an me.a_2.
 * PhoneInputContent uses kind 0 and CodeInputContent uses kind 1.
 */
package account.security.ui;

import app.account2.PhoneFormatter;
import cn.taltenex.mercury.account.model.BindInfo;

import x0.W_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneCallbackAction extends Lambda implements me.a_2 {
    public final Lambda callback;
    public final W_2 valueState;
    public final int kind;

    /**
     * This constructor alone gives kind 2. The valueState here must accept Boolean.FALSE, while
     * kinds 0 and 1 read it as a String.
     */
    public PhoneCallbackAction(me.a_2 callback, W_2 value) {
        super(0);
        this.kind = 2;
        this.callback = (Lambda) callback;
        this.valueState = value;
    }

    /**
     * Kinds 0 and 1 need a Function1 callback, since invoke casts to it.
     */
    public PhoneCallbackAction(int kind, Function1 callback, W_2 value) {
        super(0);
        this.kind = kind;
        // Both branches store the same two fields. Kind is recorded first, and invoke is what
        // tells the kinds apart.
        switch (kind) {
            case 1:
                this.callback = (Lambda) callback;
                this.valueState = value;
                return;
            default:
                this.callback = (Lambda) callback;
                this.valueState = value;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BindInfo.Companion companion = BindInfo.Companion;
                String phone = (String) this.valueState.getValue();
                companion.getClass();
                ((Function1) this.callback).invoke(PhoneFormatter.joinDashed("+86", phone));
                return Unit.INSTANCE;
            case 1:
                String input = (String) this.valueState.getValue();
                ((Function1) this.callback).invoke(input);
                return Unit.INSTANCE;
            default:
                // The flag is cleared before the callback runs, so the callback already sees false
                // in valueState.
                this.valueState.setValue(Boolean.FALSE);
                ((me.a_2) this.callback).invoke();
                return Unit.INSTANCE;
        }
    }
}
