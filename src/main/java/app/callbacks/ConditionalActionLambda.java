package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click lambda that runs one of two actions, picked by a flag fixed when it is built: the first
 * action when the flag is set, the second otherwise. Kind 5 is the pairing screen's help link
 * (indicator help after a search found nothing, not-found help before).
 */
public final class ConditionalActionLambda extends Lambda implements me.a_2 {
    public final int kind;
    public final Function0 whenSet;
    public final Function0 otherwise;
    public final boolean flag;

    public ConditionalActionLambda(int kind, Function0 whenSet, Function0 otherwise, boolean flag) {
        super(0);
        this.kind = kind;
        this.whenSet = whenSet;
        this.otherwise = otherwise;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        if (this.flag) {
            this.whenSet.invoke();
        } else {
            this.otherwise.invoke();
        }
        return Unit.INSTANCE;
    }
}
