/*
 * Calls one of three DeleteAccountActions according to the code of the stored SceneType, read each
 * time it is invoked. Code -1 runs onNegative, 0 runs onZero and 1 runs onOne; any other code runs
 * nothing.
 */
package account.delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateDispatchLambda extends Lambda implements Function0 {
    public final int kind;
    public final SceneType source;
    public final DeleteAccountActions onZero;
    public final DeleteAccountActions onOne;
    public final DeleteAccountActions onNegative;

    public StateDispatchLambda(SceneType cancelOption, DeleteAccountActions onCancelClick,
                               DeleteAccountActions onConfirmClick, DeleteAccountActions onFinishClick,
                               int i) {
        super(0);
        this.kind = i;
        this.source = cancelOption;
        this.onZero = onCancelClick;
        this.onOne = onConfirmClick;
        this.onNegative = onFinishClick;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind do exactly the same thing.
        switch (this.kind) {
            case 0:
                // The code is read at call time, not at construction. CancelOption, whose code is
                // -1, therefore always goes to onNegative.
                int code = this.source.code;
                if (code != -1) {
                    if (code == 0) {
                        this.onZero.invoke();
                    } else if (code == 1) {
                        this.onOne.invoke();
                    }
                } else {
                    this.onNegative.invoke();
                }
                return Unit.INSTANCE;
            default:
                int code2 = this.source.code;
                if (code2 != -1) {
                    if (code2 == 0) {
                        this.onZero.invoke();
                    } else if (code2 == 1) {
                        this.onOne.invoke();
                    }
                } else {
                    this.onNegative.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
