/*
 * Handler in AliPayBleHelper's general-status chain that keeps no state. create drops its
 * argument, and invokeSuspend only logs a fixed message and returns Unit.
 */
package alipay.bridge;

import app.misc2.N2_2;
import kotlin.Unit;

public final class GeneralStatusObserver extends fe.j_2 implements me.e_2<Object, Object, Object> {

    public GeneralStatusObserver(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The argument is not stored, because invokeSuspend never reads it.
        return new GeneralStatusObserver(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Be.k_2 only for the type check; any other type throws ClassCastException.
        GeneralStatusObserver observer = (GeneralStatusObserver) create((Be.k_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        // The same message is logged every time this handler runs, whatever the input.
        zf.d_2.a.a("Observing general status");
        return Unit.INSTANCE;
    }
}
