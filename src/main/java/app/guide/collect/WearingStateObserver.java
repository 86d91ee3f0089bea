/*
 * Turns each device wearing-state Integer into a Boolean for one GuideViewModel. The value is
 * logged under the model's logTag, then true is passed to busy.j when the state equals 1, and
 * false otherwise. invoke casts its argument to Integer, runs a fresh instance built by create and
 * returns Unit.
 */
package app.guide.collect;

import Be.W0_2;

import android.util.Log;

import cn.taltenex.mercury.main.mars.guide.GuideViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

import kotlin.Unit;

public final class WearingStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Kept as Object and cast to Integer in invokeSuspend; a non-Integer argument fails earlier,
     * at the cast in invoke.
     */
    public Object wearingState;
    public final GuideViewModel model;

    public WearingStateObserver(GuideViewModel guideViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = guideViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WearingStateObserver WearingStateObserver2 = (WearingStateObserver) create((Integer) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        WearingStateObserver2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WearingStateObserver WearingStateObserver = new WearingStateObserver(this.model, continuation);
        WearingStateObserver.wearingState = obj;
        return WearingStateObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.throwOnFailure(obj);
        Integer deviceWearingState = (Integer) this.wearingState;
        Log.i(this.model.logTag, "observeGeneralStatus: deviceWearingState " + deviceWearingState);
        // Only exactly 1 yields true; null, 0, 2 or any other value yields false, and the null
        // check stops the unboxing from throwing.
        Boolean valueOf = Boolean.valueOf(deviceWearingState != null && deviceWearingState.intValue() == 1);
        W0_2 busy = this.model.busy;
        busy.getClass();
        busy.j(null, valueOf);
        return Unit.INSTANCE;
    }
}
