/*
 * Coroutine block that takes a GeneralStatus and copies its battery reading into the owning
 * SettingsFragment's failureCount and its charging flag into isBusy. invoke builds a fresh
 * instance through create, which carries the status in state, then runs invokeSuspend on it once
 * with Unit and returns Unit.
 */
package app.mars.settings;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import kotlin.Unit;

public final class BatteryStatusCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Holds the GeneralStatus handed to create; invokeSuspend casts it back before reading it.
     */
    public Object state;
    public final SettingsFragment owner;

    public BatteryStatusCollector(SettingsFragment settingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = settingsFragment;
    }

    
    /**
     * Returns a new instance bound to the same owner with obj as its state, leaving this instance
     * untouched.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BatteryStatusCollector collector = new BatteryStatusCollector(this.owner, continuation);
        collector.state = obj;
        return collector;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BatteryStatusCollector batteryStatusCollector = (BatteryStatusCollector) create((GeneralStatusRequest.GeneralStatus) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        batteryStatusCollector.invokeSuspend(unit);
        return unit;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        GeneralStatusRequest.GeneralStatus generalStatus2 = (GeneralStatusRequest.GeneralStatus) this.state;
        Boolean charging = null;
        // A null status yields a null battery value, so failureCount keeps its previous value
        // instead of being cleared.
        Integer invoke = generalStatus2 != null ? new Integer(generalStatus2.getBattery()) : null;
        SettingsFragment settingsFragment = this.owner;
        if (invoke != null) {
            settingsFragment.failureCount = invoke;
        }
        if (generalStatus2 != null) {
            charging = generalStatus2.isCharging();
        }
        // charging stays null when the status is null, and then isBusy keeps its last value.
        if (charging != null) {
            settingsFragment.isBusy = charging;
        }
        return Unit.INSTANCE;
    }
}
