package app.mars.settings;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import app.misc2.N2_2;

/**
 * Runs for each GeneralSettings emission. It only logs the fragment's hash code and the settings,
 * and it does not change any view.
 */
public final class SettingsUpdateLogger extends fe.j_2 implements me.e_2 {
    public Object settings;
    public final GlassesSettingsFragment fragment;

    public SettingsUpdateLogger(GlassesSettingsFragment fragment, de.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        SettingsUpdateLogger settingsObserver = new SettingsUpdateLogger(this.fragment, continuation);
        settingsObserver.settings = obj;
        return settingsObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores what invokeSuspend returns and always gives back Unit.
        SettingsUpdateLogger settingsObserver = (SettingsUpdateLogger) create((GeneralSettingsRequest.GeneralSettings) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        settingsObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GeneralSettingsRequest.GeneralSettings settings = (GeneralSettingsRequest.GeneralSettings) this.settings;
        GlassesSettingsFragment settingsObserver = this.fragment;
        // getClass() throws if fragment is null, before anything is logged.
        settingsObserver.getClass();
        zf.d_2.a.a("updateSettings() -- " + settingsObserver.hashCode() + " --> " + settings);
        return Zd.r_2.a;
    }
}
