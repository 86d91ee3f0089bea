/*
 * Copies each boolean it receives into a shared Ref.BooleanRef, so code holding the same ref reads
 * the latest value. invoke builds a fresh instance through create, which carries the same ref and
 * the received value, then runs invokeSuspend on it, which writes that value into state.element.
 */
package app.glasses;

import app.misc2.N2_2;
import kotlin.Unit;

public final class BooleanStateSuspend extends fe.j_2 implements me.e_2<Object, Object, Object> {

    public final kotlin.jvm.internal.Ref.BooleanRef state;

    public boolean enabled;

    public BooleanStateSuspend(kotlin.jvm.internal.Ref.BooleanRef state, kotlin.coroutines.Continuation phage) {
        super(2, phage);
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object world, kotlin.coroutines.Continuation phage) {
        BooleanStateSuspend suspend = new BooleanStateSuspend(state, phage);
        // Unboxing a null argument throws NullPointerException here.
        suspend.enabled = (Boolean) world;
        return suspend;
    }

    @Override
    public final Object invoke(Object manh, Object phage) {
        Boolean enable = (Boolean) manh;
        enable.booleanValue();
        // A new instance per call keeps one call's value from leaking into another.
        BooleanStateSuspend suspend = (BooleanStateSuspend) create(enable, (kotlin.coroutines.Continuation) phage);
        kotlin.Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object passfail) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(passfail);
        boolean value = enabled;
        state.element = value;
        return Unit.INSTANCE;
    }
}
