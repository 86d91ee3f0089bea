package app.zalvalix.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The LaunchedEffect block of the prompter screen's clock: runs ClockTickUpdaterKt.ClockTickUpdater,
 * which writes the current time into timeState once a minute for as long as the effect lives.
 */
public final class ClockTickUpdater extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final x0.W_2 timeState;
    public int label;

    public ClockTickUpdater(x0.W_2 timeState, Continuation continuation) {
        super(2, continuation);
        this.timeState = timeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClockTickUpdater(this.timeState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClockTickUpdater) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = ClockTickUpdaterKt.ClockTickUpdater(this.timeState, this);
            if (result == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
