package app.mars.settings;

import coroutine.context.Continuation2;
import coroutine.CoroutineLauncher;

/**
 * Starts SettingsValueObserver as a child of the received scope.
 */
public final class ConnectionScopeLauncher extends fe.j_2 implements me.e_2 {
    public Object scope;
    public final RestoreGuideFragment fragment;

    public ConnectionScopeLauncher(RestoreGuideFragment restoreGuideFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = restoreGuideFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ConnectionScopeLauncher connectionScopeLauncher = new ConnectionScopeLauncher(this.fragment, continuation);
        connectionScopeLauncher.scope = obj;
        return connectionScopeLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionScopeLauncher connectionScopeLauncher = (ConnectionScopeLauncher) create((ye.x_2) obj, (Continuation2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        connectionScopeLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        ye.x_2 coroutineScope = (ye.x_2) this.scope;

        // Launching does not wait for the observer, so this body returns at once while observation
        // runs on in that scope.
        CoroutineLauncher.launch(coroutineScope, null, null, new SettingsValueObserver(this.fragment, null), 3);
        return Zd.r_2.a;
    }
}
