package app.zalvalix.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

/**
 * The LaunchedEffect block that counts how long the prompter screen has been open: elapsedState
 * starts at 0 and grows by one every second while the effect lives.
 */
public final class ElapsedTimeCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public static final long TICK_MS = 1000L;

    public final x0.W_2 elapsedState;
    public int label;

    public ElapsedTimeCoroutine(x0.W_2 elapsedState, Continuation continuation) {
        super(2, continuation);
        this.elapsedState = elapsedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ElapsedTimeCoroutine(this.elapsedState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ElapsedTimeCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each pass waits one tick and then counts it; the first count comes after the first
        // second, not at start.
        while (true) {
            if (this.label == 1) {
                Object current = this.elapsedState.getValue();
                long elapsed = current instanceof Number ? ((Number) current).longValue() : 0L;
                this.elapsedState.setValue(Long.valueOf(elapsed + 1));
            }
            this.label = 1;
            if (DelayKt.delay(TICK_MS, this) == suspended) {
                return suspended;
            }
        }
    }
}
