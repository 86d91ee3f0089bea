/*
 * Keeps the shooting UI of GlassesFragment in line with its mixRecordRunning flag: each run starts
 * the shooting UI when the flag is set and resets it otherwise. The class is both a suspend block
 * and a flow collector, and emit ignores the value and goes through invoke, so every emission
 * repeats the same check.
 */
package app.glasses;

import cn.taltenex.mercury.main.glasses.GlassesFragment;

import app.misc2.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowCollector;

public final class GlassesModeCollector extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector<Object> {

    public final GlassesFragment fragment;

    public GlassesModeCollector(GlassesFragment glassesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is dropped, since the block reads only the fragment.
        return new GlassesModeCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GlassesModeCollector glassesModeCollector = (GlassesModeCollector) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        glassesModeCollector.invokeSuspend(unit);
        return unit;
    }

    /** As a collector (GlassesViewModel.glassesModeFlow): each value runs the same sync once. */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Passing null as the scope works because create ignores its first argument; each emit
        // builds a fresh instance.
        return invoke(null, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is read at run time, not taken from the emitted value.
        if (fragment.mixRecordRunning) {
            GlassesFragment.startShootingUi(fragment);
        } else {
            GlassesFragment.resetShootingUi(fragment);
        }
        return Unit.INSTANCE;
    }
}
