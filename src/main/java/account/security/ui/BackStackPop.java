/*
 * Pops a back stack and falls back to a caller action when nothing was popped. Both kinds run the
 * same steps: call q() on the H_2, log the result, and invoke onPop only when q() returned false.
 */
package account.security.ui;

import W3.H_2;

import app.account.ActivityAction;
import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BackStackPop extends Lambda implements me.a_2 {
    public final H_2 backStack;
    public final ActivityAction onPop;
    public final int kind;

    public BackStackPop(H_2 backStack, ActivityAction onPop, int kind) {
        super(0);
        this.kind = kind;
        this.backStack = backStack;
        this.onPop = onPop;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If q() returns false, the log line reads "Account pop back stack: false" and
                // onPop.invoke() runs. If it returns true, only the log line is written.
                boolean popped = this.backStack.q();
                zf.d_2.a.a(StringUtils.concat("Account pop back stack: ", popped));
                if (!popped) {
                    this.onPop.invoke();
                }
                return Unit.INSTANCE;

            default:
                boolean result = this.backStack.q();
                zf.d_2.a.a(StringUtils.concat("Account pop back stack: ", result));
                if (!result) {
                    this.onPop.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
