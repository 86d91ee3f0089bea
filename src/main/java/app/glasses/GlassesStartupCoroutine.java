/*
 * Startup coroutine for the glasses fragment. From the scope supplied through create, it starts
 * nine collector coroutines: device, status, settings, UI state, connection, Wi-Fi, ring, update
 * and event. invokeSuspend itself never suspends; it makes the nine ye.A_2.w calls in that order,
 * each with the same fragment, and then returns Unit.
 */
package app.glasses;

import cn.taltenex.mercury.main.glasses.GlassesFragment;

import app.misc2.N2_2;
import kotlin.Unit;

/**
 * Launches all of the glasses fragment's collectors in the scope it is started with.
 */
public final class GlassesStartupCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope passed in; invokeSuspend reads it back, so create must
     * come first.
     */
    public Object scope;
    public final GlassesFragment fragment;

    public GlassesStartupCoroutine(GlassesFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        GlassesStartupCoroutine coroutine = new GlassesStartupCoroutine(fragment, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke builds a fresh instance bound to the given scope and runs its body immediately.
        GlassesStartupCoroutine coroutine = (GlassesStartupCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        GlassesFragment fragment = this.fragment;
        // All nine calls have the same shape: the scope, two nulls, a new collector with a null
        // continuation, and 3.
        ye.A_2.w(coroutineScope, null, null, new GlassesDeviceCollector(fragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new GlassesStatusCollector(fragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new GlassesSettingsCollector(fragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new GlassesUiStateCollector(fragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new GlassesConnectionCollector(fragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new GlassesWifiCollector(fragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new GlassesRingCollector(fragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new GlassesUpdateCollector(fragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new GlassesEventCollector(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
