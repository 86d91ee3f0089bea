/*
 * A suspend body for a GlassesSettingsFragment that takes a CoroutineScope and hands six
 * collectors to A_2.w. TetheringToggleCollector, GeneralStatusCollector, MarsModelCollector,
 * ScopeStateCollector and MarsModelAlphaCollector get the received scope. GeneralStatusCollector2
 * instead gets the result of f0_2.i applied to the fragment. Every collector is freshly built with
 * a null continuation and the same fragment.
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

public final class SettingsLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first invoke argument, and read once at the start of invokeSuspend.
     */
    public Object scope;
    public final GlassesSettingsFragment fragment;

    public SettingsLauncher(GlassesSettingsFragment glassesSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsLauncher glassesSettingsFragment$onViewCreated$1 = new SettingsLauncher(this.fragment, continuation);
        glassesSettingsFragment$onViewCreated$1.scope = obj;
        return glassesSettingsFragment$onViewCreated$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any of the six collectors is built.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        A_2.w(coroutineScope, null, null, new TetheringToggleCollector(this.fragment, null), 3);
        A_2.w(coroutineScope, null, null, new GeneralStatusCollector(this.fragment, null), 3);
        // The same fragment reference is passed to the four calls below, including the f0_2.i call
        // that supplies a different scope.
        GlassesSettingsFragment glassesSettingsFragment = this.fragment;
        // This one runs on the fragment's lifecycle scope instead of the collecting scope
        A_2.w(androidx.lifecycle.f0_2.i(glassesSettingsFragment), null, null, new GeneralStatusCollector2(glassesSettingsFragment, null), 3);
        A_2.w(coroutineScope, null, null, new MarsModelCollector(glassesSettingsFragment, null), 3);
        A_2.w(coroutineScope, null, null, new ScopeStateCollector(glassesSettingsFragment, null), 3);
        A_2.w(coroutineScope, null, null, new MarsModelAlphaCollector(glassesSettingsFragment, null), 3);
        return Unit.INSTANCE;
    }
}
