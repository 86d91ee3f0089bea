/*
 * Holds a boolean and a no-argument action, and when invoked either runs the action or skips it,
 * depending on that boolean and the kind chosen at construction.
 */
package account.login.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 runs action only when enabled is false, and any other kind runs it only when enabled is
 * true. Either way it returns Unit.INSTANCE.
 */
public final class ConditionalAction extends Lambda implements me.a_2 {
    public final int kind;
    public final boolean enabled;
    public final Lambda action;

    public ConditionalAction(boolean z, Function0 function0, int i) {
        super(0);
        this.kind = i;
        // Both branches store the same two values, so the kind argument matters only to invoke,
        // not to what is kept.
        switch (i) {
            case 1:
                this.enabled = z;
                // The Function0 is cast to Lambda, so a Function0 that does not extend Lambda
                // throws ClassCastException here rather than at invoke.
                this.action = (Lambda) function0;
                return;
            default:
                this.enabled = z;
                this.action = (Lambda) function0;
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                if (!this.enabled) {
                    ((Function0) this.action).invoke();
                }
                result = Unit.INSTANCE;
                break;
            default:
                if (this.enabled) {
                    ((Function0) this.action).invoke();
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
