/*
 * Two-argument coroutine block that ignores its Be.k_2 argument. It passes "Start timer for "
 * followed by the timerId given at construction to zf.d_2.a.a.
 */
package app.account;

import app.misc2.N2_2;
import kotlin.Unit;

public final class TimerStarter extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final int timerId;

    public TimerStarter(int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.timerId = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return
                new TimerStarter(timerId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies only timerId, so each call runs on a fresh instance with the same id.
        TimerStarter starter = (TimerStarter) create((Be.k_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        zf.d_2.a.a("Start timer for " + timerId);
        return Unit.INSTANCE;
    }
}
