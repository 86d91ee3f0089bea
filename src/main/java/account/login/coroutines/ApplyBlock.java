/*
 * Takes a SemanticsPropertyReceiver as its single argument and hands it, together with a stored
 * TopBarLayout, to DesignInfoHolder.applyDesignInfo, then returns Unit.INSTANCE. Every kind value,
 * including ones outside 0 to 6, reaches that same call.
 */
package account.login.coroutines;

import kotlin.Unit;
import app.tasks.DesignInfoHolder;
import app.tasks.TopBarLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import semantics.SemanticsPropertyReceiver;

public final class ApplyBlock extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Every branch makes the identical call, so any int is accepted
     * and none changes the outcome.
     */
    public final int kind;
    /**
     * Passed unchanged as the second argument on each call.
     */
    public final TopBarLayout target;

    public ApplyBlock(TopBarLayout topBarLayout, int i) {
        super(1);
        this.kind = i;
        this.target = topBarLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to SemanticsPropertyReceiver, so passing any other type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                DesignInfoHolder.applyDesignInfo((SemanticsPropertyReceiver) obj, this.target);
                break;
            case 1:
                DesignInfoHolder.applyDesignInfo((SemanticsPropertyReceiver) obj, this.target);
                break;
            case 2:
                DesignInfoHolder.applyDesignInfo((SemanticsPropertyReceiver) obj, this.target);
                break;
            case 3:
                DesignInfoHolder.applyDesignInfo((SemanticsPropertyReceiver) obj, this.target);
                break;
            case 4:
                DesignInfoHolder.applyDesignInfo((SemanticsPropertyReceiver) obj, this.target);
                break;
            case 5:
                DesignInfoHolder.applyDesignInfo((SemanticsPropertyReceiver) obj, this.target);
                break;
            case 6:
                DesignInfoHolder.applyDesignInfo((SemanticsPropertyReceiver) obj, this.target);
                break;
            default:
                DesignInfoHolder.applyDesignInfo((SemanticsPropertyReceiver) obj, this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
