/*
 * A two-argument suspend block that, given a CoroutineScope, starts a SettingsValueObserver for
 * the fragment in that scope. invoke passes the scope through create into the scope field and then
 * runs invokeSuspend with Unit. The body launches the observer and returns at once without waiting
 * for it, so each call starts one new observer.
 */
package app.mars.settings;

import kotlin.coroutines.Continuation;
import coroutine.CoroutineLauncher;
import kotlin.Unit;

public final class ConnectionScopeLauncher extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object scope;
    public final RestoreGuideFragment fragment;

    public ConnectionScopeLauncher(RestoreGuideFragment restoreGuideFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = restoreGuideFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectionScopeLauncher connectionScopeLauncher = new ConnectionScopeLauncher(this.fragment, continuation);
        connectionScopeLauncher.scope = obj;
        return connectionScopeLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionScopeLauncher connectionScopeLauncher = (ConnectionScopeLauncher) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        connectionScopeLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;

        // The observer gets the fragment and a null continuation and is started in the given
        // scope, not in this block.
        CoroutineLauncher.launch(coroutineScope, null, null, new SettingsValueObserver(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
