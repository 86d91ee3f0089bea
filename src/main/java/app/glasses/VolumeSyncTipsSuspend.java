/*
 * Does nothing beyond its call to N2_2.b and passing a fixed text to zf.d_2.a.a each time it runs.
 * invoke casts the argument to Be.k_2, builds a fresh instance through create, which discards that
 * argument, and runs invokeSuspend on it.
 */
package app.glasses;

import app.misc2.N2_2;
import kotlin.Unit;

public final class VolumeSyncTipsSuspend extends fe.j_2 implements me.e_2<Object, Object, Object> {

    public VolumeSyncTipsSuspend(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The arity given to the constructor is not reused here; every created instance uses 2.
        return new VolumeSyncTipsSuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VolumeSyncTipsSuspend suspend = (VolumeSyncTipsSuspend) create((Be.k_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        zf.d_2.a.a("show volume sync switch tips dialog..");
        return Unit.INSTANCE;
    }
}
