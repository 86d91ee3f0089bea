/*
 * Logs each Shortcuts value it receives together with the hash code of the owning
 * GlassesSettingsFragment2. The hash code separates log lines coming from different fragment
 * instances.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

import zf.d_2;

public final class ShortcutUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value handed to create; invokeSuspend casts it back to Shortcuts.
     */
    public Object p$0;
    public final GlassesSettingsFragment2 owner;

    public ShortcutUpdateCollector(GlassesSettingsFragment2 glassesSettingsFragment2, Continuation continuation) {
        super(2, continuation);
        this.owner = glassesSettingsFragment2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ShortcutUpdateCollector shortcutUpdateCollector = new ShortcutUpdateCollector(this.owner, continuation);
        // Storing the argument here is the only way invokeSuspend, which is called with Unit,
        // reaches the emitted value.
        shortcutUpdateCollector.p$0 = obj;
        return shortcutUpdateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeneralSettingsRepository.Shortcuts shortcuts = (GeneralSettingsRepository.Shortcuts) obj;
        ShortcutUpdateCollector collector = (ShortcutUpdateCollector) create(shortcuts, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GeneralSettingsRepository.Shortcuts shortcuts = (GeneralSettingsRepository.Shortcuts) this.p$0;
        GlassesSettingsFragment2 glassesSettingsFragment = this.owner;
        glassesSettingsFragment.getClass();
        // The shortcuts value is joined into the string, so a null value is logged as "null"
        // instead of throwing.
        d_2.a.a("updateShortcut() -- " + glassesSettingsFragment.hashCode() + " --> " + shortcuts);
        return Unit.INSTANCE;
    }
}
