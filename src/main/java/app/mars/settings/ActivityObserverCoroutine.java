/*
 * Coroutine body tied to a MarsSettingsActivity. When invoked with a CoroutineScope, it hands that
 * scope and a new ActivityFlowCollector for the same activity to ye.A_2.w, then returns Unit
 * without suspending. invoke always works on a fresh copy made by create, and that copy carries
 * the scope.
 */
package app.mars.settings;

import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ActivityObserverCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object scope;
    public final MarsSettingsActivity activity;

    public ActivityObserverCoroutine(MarsSettingsActivity activity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // A new copy per call keeps each run's scope separate; the instance built by the
        // constructor never has scope set.
        ActivityObserverCoroutine activityObserverCoroutine = new ActivityObserverCoroutine(this.activity, continuation2);
        activityObserverCoroutine.scope = obj;
        return activityObserverCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or this cast throws ClassCastException.
        return ((ActivityObserverCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        ye.A_2.w((kotlinx.coroutines.CoroutineScope) this.scope, null, null, new ActivityFlowCollector(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
