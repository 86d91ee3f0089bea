/*
 * A coroutine body that starts the fragment's state collectors. create copies the coroutine scope
 * into a fresh instance, invoke runs that instance's invokeSuspend, and invokeSuspend starts six
 * collectors in that scope, each bound to the same fragment. Nothing here waits on them:
 * invokeSuspend returns Unit right after the sixth launch.
 */
package wifi.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

public final class LaunchCollectorsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final GlassesWifiFragment fragment;

    /**
     * Holds the scope handed in through create; invokeSuspend launches every collector into it, so
     * it must be set before invokeSuspend runs.
     */
    public Object scope;

    public LaunchCollectorsLambda(GlassesWifiFragment glassesWifiFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesWifiFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance for each call keeps the scope of one run from leaking into another.
        LaunchCollectorsLambda launchCollectorsLambda = new LaunchCollectorsLambda(this.fragment, continuation);
        launchCollectorsLambda.scope = value;
        return launchCollectorsLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LaunchCollectorsLambda) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Starts one child coroutine per fragment state collector.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any collector is started.
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        GlassesWifiFragment glassesWifiFragment = this.fragment;
        coroutines.CoroutineLauncher.launch(launchScope, null, null, new ConfigStateCollector(glassesWifiFragment, null), 3);
        coroutines.CoroutineLauncher.launch(launchScope, null, null, new ConfigUpdateCollector(glassesWifiFragment, null), 3);
        coroutines.CoroutineLauncher.launch(launchScope, null, null, new ConfigErrorCollector(glassesWifiFragment, null), 3);
        coroutines.CoroutineLauncher.launch(launchScope, null, null, new CombinedStateCollector(glassesWifiFragment, null), 3);
        coroutines.CoroutineLauncher.launch(launchScope, null, null, new ConfigEventCollector(glassesWifiFragment, null), 3);
        coroutines.CoroutineLauncher.launch(launchScope, null, null, new ConfigTimerCollector(glassesWifiFragment, null), 3);
        return Unit.INSTANCE;
    }
}
