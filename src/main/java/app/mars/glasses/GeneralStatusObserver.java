/*
 * A coroutine body that ignores its argument and, when run, only hands the fixed text "Observing
 * general status" to zf.d_2.a's a method before returning Unit.
 */
package app.mars.glasses;

import app.misc2.N2_2;
import kotlin.Unit;

public final class GeneralStatusObserver extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public GeneralStatusObserver(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The argument is dropped because there is nothing to store. Every created instance uses
        // arity 2, whatever arity the template was built with.
        return new GeneralStatusObserver(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast to Be.k_2 only checks the argument's type, since create discards the value.
        GeneralStatusObserver generalStatusObserver = (GeneralStatusObserver) create((Be.k_2) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        generalStatusObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        zf.d_2.a.a("Observing general status");
        return Unit.INSTANCE;
    }
}
