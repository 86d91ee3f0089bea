/*
 * Coroutine body that stores each value it is invoked with as scope and passes it to ye.A_2.w
 * twice. The first call gets a new CollectShortcutsAction and the second a new
 * CollectShortcutsPairedAddressAction, both bound to the same ShortcutsFragment. Both calls share
 * the remaining arguments: two nulls and 3.
 */
package app.glasses.settings;

import kotlin.Unit;

public final class SettingsStartupCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object scope;
    public final ShortcutsFragment owner;

    public SettingsStartupCollector(ShortcutsFragment shortcutsFragment, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = shortcutsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope2, kotlin.coroutines.Continuation continuation) {
        SettingsStartupCollector settingsStartupCollector = new SettingsStartupCollector(this.owner, continuation);
        settingsStartupCollector.scope = scope2;
        return settingsStartupCollector;
    }

    @Override
    public final Object invoke(Object scope2, Object continuation2) {
        // A value that is not ye.x_2 fails this cast before either action is created.
        SettingsStartupCollector settingsStartupCollector = (SettingsStartupCollector) create((ye.x_2) scope2, (kotlin.coroutines.Continuation) continuation2);
        kotlin.Unit unit = Unit.INSTANCE;
        settingsStartupCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        ye.x_2 coroutineScope = (ye.x_2) this.scope;
        ShortcutsFragment shortcutsFragment = this.owner;
        // Each call gets a newly built action with a null continuation, so no action object is
        // reused across invocations.
        ye.A_2.w(coroutineScope, null, null, new CollectShortcutsAction(shortcutsFragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new CollectShortcutsPairedAddressAction(shortcutsFragment, null), 3);
        return Unit.INSTANCE;
    }
}
