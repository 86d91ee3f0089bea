/*
 * Two-argument suspend block that passes each number it receives, as an int level, to
 * GlassesVoiceFragment.applySwitchState for its owner fragment. invoke unboxes the number and
 * builds a fresh instance through create, so each call carries its own level. It then runs
 * invokeSuspend right away and returns Unit.
 */
package app.glasses.ui;

import kotlin.Unit;

public final class VolumeLevelSuspendLambda extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public int level;
    public final GlassesVoiceFragment owner;

    public VolumeLevelSuspendLambda(GlassesVoiceFragment glassesVoiceFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = glassesVoiceFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        VolumeLevelSuspendLambda volumeLevelSuspendLambda = new VolumeLevelSuspendLambda(this.owner, continuation);
        // Any Number is accepted and truncated by intValue, so 2.9 becomes level 2; a null
        // argument throws NullPointerException.
        volumeLevelSuspendLambda.level = ((Number) obj).intValue();
        return volumeLevelSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        VolumeLevelSuspendLambda volumeLevelSuspendLambda = (VolumeLevelSuspendLambda) create(Integer.valueOf(intValue), continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        volumeLevelSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        GlassesVoiceFragment.applySwitchState(this.owner, this.level);
        return Unit.INSTANCE;
    }
}
