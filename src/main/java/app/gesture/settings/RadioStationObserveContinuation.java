/*
 * Coroutine block that receives a scope object and hands it to ye.A_2.w twice, once with a new
 * RadioStateFlowCollector and once with a new RadioStationFlowCollector, both bound to the same
 * activity. invoke casts the scope, lets create store it on a fresh instance, and runs
 * invokeSuspend once. That step returns Unit straight away without waiting on either collector.
 */
package app.gesture.settings;

import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity;

import app.misc2.N2_2;
import kotlin.Unit;

public final class RadioStationObserveContinuation extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Receives the scope given to create; both collectors are later handed this same object.
     */
    public Object scope;
    public final MarsRadioStationActivity activity;

    public RadioStationObserveContinuation(MarsRadioStationActivity marsRadioStationActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = marsRadioStationActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RadioStationObserveContinuation observeContinuation = new RadioStationObserveContinuation(activity, continuation);
        observeContinuation.scope = obj;
        return observeContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object invokes) {
        RadioStationObserveContinuation observeContinuation = (RadioStationObserveContinuation) create((ye.x_2) obj, (kotlin.coroutines.Continuation) invokes);
        kotlin.Unit unit = Unit.INSTANCE;
        observeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object invokes) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(invokes);
        // Each collector is built with a null continuation and only the activity, so neither holds
        // a reference to this block.
        ye.x_2 coroutineScope = (ye.x_2) this.scope;
        MarsRadioStationActivity marsRadioStationActivity = this.activity;
        // The state collector is handed over first and the station collector second; both calls
        // pass null for the two middle arguments and 3 as the last.
        ye.A_2.w(coroutineScope, null, null, new RadioStateFlowCollector(marsRadioStationActivity, null), 3);
        ye.A_2.w(coroutineScope, null, null, new RadioStationFlowCollector(marsRadioStationActivity, null), 3);
        return Unit.INSTANCE;
    }
}
