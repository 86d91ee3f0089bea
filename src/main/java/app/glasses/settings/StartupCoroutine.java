/*
 * Coroutine body for a GlassesSettingsFragment. invoke casts its first argument to CoroutineScope
 * and calls create, which stores that scope in scope. invoke then runs invokeSuspend on the new
 * instance, which passes the scope to ye.A_2.w once for each of five collector objects built for
 * the owner fragment, in array order, and returns Unit.
 */
package app.glasses.settings;

import app.misc2.N2_2;
import kotlin.Unit;

public final class StartupCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Null until create sets it; invokeSuspend casts it back to the CoroutineScope given to
     * invoke.
     */
    public Object scope;
    public final GlassesSettingsFragment owner;

    public StartupCoroutine(GlassesSettingsFragment glassesSettingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = glassesSettingsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.owner, continuation);
        startupCoroutine.scope = obj;
        return startupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupCoroutine startupCoroutine = (StartupCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        startupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Each collector runs as its own child coroutine of the scope
        kotlin.jvm.functions.Function2[] bgLaunch = {new SettingsStateCollector(owner, null), new BrightnessStore(owner, null), new SettingsEventCollector(owner, null), new SettingsDeviceCollector(owner, null), new SettingsStatusCollector(owner, null)};
        for (kotlin.jvm.functions.Function2 function2 : bgLaunch) {
            // The same scope, the same two nulls and the same last argument, 3, are passed for
            // every collector.
            ye.A_2.w(coroutineScope, null, null, function2, 3);
        }
        // Returns Unit once all five calls have returned; nothing here waits on the collectors
        // themselves.
        return Unit.INSTANCE;
    }
}
