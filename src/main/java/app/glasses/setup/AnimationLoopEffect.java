package app.glasses.setup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The searching animation's effect: while the screen is started it fades progress from 1 to 0 and
 * back again, over and over, resting PAUSE_MS after each round.
 */
public final class AnimationLoopEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long PAUSE_MS = 300L;

    public final Z.d_2 progress;
    public int label;

    public AnimationLoopEffect(Z.d_2 progress, Continuation continuation) {
        super(2, continuation);
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimationLoopEffect(this.progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimationLoopEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        while (true) {
            switch (this.label) {
                case 0:
                    // Fade out.
                    this.label = 1;
                    if (this.progress.e(this, Float.valueOf(0.0F)) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // Fade back in.
                    this.label = 2;
                    if (this.progress.e(this, Float.valueOf(1.0F)) == suspended) {
                        return suspended;
                    }
                    break;
                default:
                    // Rest, then start the next round.
                    this.label = 0;
                    if (DelayKt.delay(PAUSE_MS, this) == suspended) {
                        return suspended;
                    }
                    break;
            }
        }
    }
}
