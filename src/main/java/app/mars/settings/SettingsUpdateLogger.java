/*
 * Coroutine body run with each GeneralSettings value for GlassesSettingsFragment: create stores
 * the value on a fresh copy, and invoke runs invokeSuspend and returns Unit. invokeSuspend only
 * passes a message to zf.d_2.a.a and changes nothing on the fragment.
 */
package app.mars.settings;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import app.misc2.N2_2;
import kotlin.Unit;

public final class SettingsUpdateLogger extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object settings;
    public final GlassesSettingsFragment fragment;

    public SettingsUpdateLogger(GlassesSettingsFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SettingsUpdateLogger settingsObserver = new SettingsUpdateLogger(this.fragment, continuation);
        settingsObserver.settings = obj;
        return settingsObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a GeneralSettings or this cast throws ClassCastException;
        // invokeSuspend's own result is dropped.
        SettingsUpdateLogger settingsObserver = (SettingsUpdateLogger) create((GeneralSettingsRequest.GeneralSettings) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        settingsObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GeneralSettingsRequest.GeneralSettings settings = (GeneralSettingsRequest.GeneralSettings) this.settings;
        GlassesSettingsFragment settingsObserver = this.fragment;
        settingsObserver.getClass();
        // The message joins the fragment's hash code and the settings text; for example, hash
        // 12345 gives "updateSettings() -- 12345 --> " followed by the settings' toString.
        zf.d_2.a.a("updateSettings() -- " + settingsObserver.hashCode() + " --> " + settings);
        return Unit.INSTANCE;
    }
}
