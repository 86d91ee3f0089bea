package app.ui3;

import Z.Animatable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The pulse effect of an animated value: progress swings from 0 to 1 and back, again and again, while
 * the value stays the same (the effect is keyed on it); each swing is followed by a short rest.
 */
public final class AlternatingPulse extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long REST_MS = 100L;

    public final AnimationValue value;
    public final Animatable progress;
    public int label;

    public AlternatingPulse(AnimationValue value, Animatable progress, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlternatingPulse(this.value, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AlternatingPulse) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        while (true) {
            int step = this.label;
            this.label = (step + 1) % 4;
            Object result;
            switch (step) {
                case 0:
                    result = this.progress.e(this, Float.valueOf(1.0F));
                    break;
                case 2:
                    result = this.progress.e(this, Float.valueOf(0.0F));
                    break;
                default:
                    result = DelayKt.delay(REST_MS, this);
                    break;
            }
            if (result == suspended) {
                return suspended;
            }
        }
    }
}
