package app.countdown;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Ticker of one countdown: lowers its remaining seconds once a second; at zero the countdown is
 * removed and a "finished" notification is shown.
 */
public final class ErrorMessages extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountdownModel countdown;
    public final CountdownManager manager;
    public long remaining;
    public int label;

    public ErrorMessages(CountdownModel countdown, CountdownManager manager, Continuation continuation) {
        super(2, continuation);
        this.countdown = countdown;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorMessages(this.countdown, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorMessages) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.remaining = this.countdown.remainingSeconds;
        } else {
            this.remaining--;
            CountdownManager.updateRemainingSeconds(this.manager, this.countdown.countdownId, this.remaining);
        }
        while (this.remaining > 0) {
            this.label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            this.remaining--;
            CountdownManager.updateRemainingSeconds(this.manager, this.countdown.countdownId, this.remaining);
        }
        this.manager.store.showNotification("倒计时完成", this.countdown.formatTotalTime(), this.manager.activity,
                (int) System.currentTimeMillis(), null, null, null, null, false);
        this.manager.removeCountdown(this.countdown.countdownId);
        return Unit.INSTANCE;
    }
}
