/*
 * Zero-argument action. Kind 0 reports 1 to onResult; any other kind hands h1.e0_2.I to onResult
 * and then recomputes that object's u field.
 */
package app.account.tasks;

import Q0.L_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadyStateAction extends Lambda implements me.a_2 {

    public final int kind;
    public final Function1 onResult;

    public ReadyStateAction(int i, Function1 onResults) {
        super(0);
        this.kind = i;
        this.onResult = onResults;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                int i = 1;
                onResult.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            default:
                L_2 layerScope = h1.e0_2.I;
                onResult.invoke(layerScope);
                // Runs after the callback, so u is derived from r, t and s as the callback left
                // them.
                layerScope.u = layerScope.o.d(layerScope.r, layerScope.t, layerScope.s);
                return Unit.INSTANCE;
        }
    }
}
