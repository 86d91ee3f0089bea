/*
 * Suspend block that, given a coroutine scope, hands seven collector blocks for X2GlassesFragment
 * to that scope, each built with the fragment and a null continuation. create stores the scope in
 * L$0 and invoke runs a fresh instance at once.
 */
package app.glasses;

import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

import app.misc2.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ye.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class GlassesLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back.
     */
    public Object L$0;
    public final X2GlassesFragment fragment;

    public GlassesLaunchCollector(X2GlassesFragment x2GlassesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = x2GlassesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GlassesLaunchCollector glassesLaunchCollector = new GlassesLaunchCollector(this.fragment, continuation);
        glassesLaunchCollector.L$0 = obj;
        return glassesLaunchCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        GlassesLaunchCollector glassesLaunchCollector = (GlassesLaunchCollector) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        glassesLaunchCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        X2GlassesFragment x2GlassesFragment = this.fragment;
        // one child coroutine per collector of the fragment
        BuildersKt.w(coroutineScope, null, null, new X2GlassesStateCollector(x2GlassesFragment, null), 3);
        // The order of these calls is only the order the blocks are handed over; nothing here
        // waits for one before the next.
        BuildersKt.w(coroutineScope, null, null, new X2ViewModelObserver(x2GlassesFragment, null), 3);
        BuildersKt.w(coroutineScope, null, null, new X2GlassesStarter(x2GlassesFragment, null), 3);
        BuildersKt.w(coroutineScope, null, null, new BleRequestObserver(x2GlassesFragment, null), 3);
        BuildersKt.w(coroutineScope, null, null, new GlassesStateCollector2(x2GlassesFragment, null), 3);
        BuildersKt.w(coroutineScope, null, null, new ModelOutputCollector(x2GlassesFragment, null), 3);
        BuildersKt.w(coroutineScope, null, null, new MainStateCollector(x2GlassesFragment, null), 3);
        // Returns without suspending, so invoke's Unit result does not mean the collectors have
        // finished.
        return Unit.INSTANCE;
    }
}
