/*
 * Coroutine body that, given a CoroutineScope, starts four collector coroutines for the fragment:
 * ModelFlowCollector, ModelStateCollector, CollectConnectionStateAction and
 * CollectPairedAddressAction. Each collector is built with the fragment and a null completion,
 * then passed to A_2.w together with the scope, two null arguments and the value 3. invokeSuspend
 * itself never suspends and returns Unit right after the four calls.
 */
package app.glasses.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.misc2.N2_2;

import ye.A_2;

public final class ScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope given to create; all four collectors are handed this same scope.
     */
    public Object scope;
    
    public final GlassesSettingsFragment2 fragment;
    
    public ScopeLauncher(GlassesSettingsFragment2 fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final ScopeLauncher spl = new ScopeLauncher(fragment, completion);
        spl.scope = value;
        return spl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ScopeLauncher) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // launch one child coroutine per collector
        A_2.w(coroutineScope, null, null, new ModelFlowCollector(this.fragment, (Continuation) null), 3);
        A_2.w(coroutineScope, null, null, new ModelStateCollector(this.fragment, (Continuation) null), 3);
        A_2.w(coroutineScope, null, null, new CollectConnectionStateAction(this.fragment, (Continuation) null), 3);
        A_2.w(coroutineScope, null, null, new CollectPairedAddressAction(this.fragment, (Continuation) null), 3);
        return Unit.INSTANCE;
    }
}
