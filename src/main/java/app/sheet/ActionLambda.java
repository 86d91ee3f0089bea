package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument click action of a bottom sheet. Kind 16 is the sheet's button: it runs the action it
 * wraps (remembered per action, so the button keeps one instance while the action is the same).
 */
public final class ActionLambda extends Lambda implements Function0 {
    public final Function0 action;
    public final int kind;

    public ActionLambda(Function0 action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 16) {
            throw new IllegalStateException("ActionLambda kind " + kind);
        }
        action.invoke();
        return Unit.INSTANCE;
    }
}
