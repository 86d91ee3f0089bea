/*
 * Coroutine body bound to a GyroCalibrationFragment. create stores its first argument in scope,
 * and invoke casts that argument to ye.x_2 before calling create and then invokeSuspend on the new
 * instance. invokeSuspend passes scope, together with a new ShortcutCollector for the fragment, to
 * ye.A_2.w.
 */
package app.glasses.settings;

import app.misc2.N2_2;
import kotlin.Unit;

/**
 * Works like StartupCoroutine, but for a GyroCalibrationFragment. It starts one ShortcutCollector in the scope
 * given to create and returns at once.
 */
public final class ScopeLaunchCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it back to ye.x_2, so an instance built by the
     * constructor alone would pass null.
     */
    public Object scope;
    public final GyroCalibrationFragment fragment;

    public ScopeLaunchCoroutine(GyroCalibrationFragment flowBridge, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = flowBridge;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ScopeLaunchCoroutine scopeLaunchCoroutine = new ScopeLaunchCoroutine(this.fragment, continuation);
        scopeLaunchCoroutine.scope = obj;
        return scopeLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeLaunchCoroutine scopeLaunchCoroutine = (ScopeLaunchCoroutine) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        scopeLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // A fresh ShortcutCollector is built on each run, so every call of invoke hands over its
        // own collector object.
        ye.A_2.w((ye.x_2) this.scope, null, null, new ShortcutCollector(fragment), 3);
        return Unit.INSTANCE;
    }
}
