/*
 * Wraps a HideAnimationAction as a no-argument function that runs it and returns Unit; both switch
 * branches do the same, so the mode never changes the outcome.
 */
package app.guide;

import app.guide.collect.HideAnimationAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuideInvokeAction extends Lambda implements Function0 {
	public final int mode;

    public final HideAnimationAction action;

    public GuideInvokeAction(HideAnimationAction action, int mode) {
        super(0);

        this.mode = mode;

        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
