/*
 * A suspend body for a SettingsDetailFragment that takes a CoroutineScope and hands two new
 * collectors, SettingsStateCollector and MarsModelJCollector, to A_2.w together with that scope.
 * Both collectors are built with a null continuation and share the same fragment.
 */
package app.mars.settings;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ye.A_2;

public final class SecondaryLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope given to create; invokeSuspend reads it back once and passes it to both
     * A_2.w calls.
     */
    public Object scope;
    public final SettingsDetailFragment fragment;

    public SecondaryLauncher(SettingsDetailFragment settingsDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SecondaryLauncher deviceDetailFragment$onViewCreated$1 = new SecondaryLauncher(this.fragment, continuation);
        deviceDetailFragment$onViewCreated$1.scope = obj;
        return deviceDetailFragment$onViewCreated$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SecondaryLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before either collector is built.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The collectors are new objects on every run, so running this body twice hands over two
        // separate pairs.
        A_2.w(coroutineScope, null, null, new SettingsStateCollector(this.fragment, null), 3);
        A_2.w(coroutineScope, null, null, new MarsModelJCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
