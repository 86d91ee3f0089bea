package app.glasses.settings;

import app.misc2.N2_2;

/**
 * Starts the five settings collectors in the scope passed to create. The body never suspends and
 * returns unit as soon as all five have been started.
 */
public final class StartupCoroutine extends fe.j_2 implements me.e_2 {
    public Object scope;
    public final GlassesSettingsFragment owner;

    public StartupCoroutine(GlassesSettingsFragment glassesSettingsFragment, de.d_2 continuation) {
        super(2, continuation);
        this.owner = glassesSettingsFragment;
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.owner, continuation);
        // Each run gets a fresh instance that keeps its own scope for invokeSuspend to read.
        startupCoroutine.scope = obj;
        return startupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupCoroutine startupCoroutine = (StartupCoroutine) create((ye.x_2) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        // The result of invokeSuspend is not passed on. This only holds while the body never
        // suspends.
        startupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        ye.x_2 coroutineScope = (ye.x_2) this.scope;
        // Each collector runs as its own child coroutine of the scope
        me.e_2[] bgLaunch = {new SettingsStateCollector(owner, null), new BrightnessStore(owner, null), new SettingsEventCollector(owner, null), new SettingsDeviceCollector(owner, null), new SettingsStatusCollector(owner, null)};
        for (me.e_2 function2 : bgLaunch) {
            ye.A_2.w(coroutineScope, null, null, function2, 3);
        }
        return Zd.r_2.a;
    }
}
