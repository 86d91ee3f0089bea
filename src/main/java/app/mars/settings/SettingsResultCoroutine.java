/*
 * Coroutine body that runs for MarsSettingsActivity with each SettingsSingleton value: create
 * stores the value on a fresh copy, and invoke runs invokeSuspend with Unit. When the view model
 * has not requested a sync, the activity sets result code 999 with the current device name and
 * type from generalSettingsStateFlow, then finishes.
 */
package app.mars.settings;

import android.content.Intent;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import app.misc2.N2_2;
import kotlin.Unit;

public final class SettingsResultCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;
    public final MarsSettingsActivity activity;

    public SettingsResultCoroutine(MarsSettingsActivity activity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        SettingsResultCoroutine settingsResultCoroutine = new SettingsResultCoroutine(this.activity, continuation2);
        settingsResultCoroutine.value = obj;
        return settingsResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-null argument that is not a SettingsSingleton fails this cast with
        // ClassCastException.
        return ((SettingsResultCoroutine) create((SettingsSingleton) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // A null value passes the cast but fails instanceof, so it leaves the activity open;
        // syncRequested being true also leaves it open.
        if (!((MarsSettingsViewModel) this.activity.viewModelDelegate.getValue()).syncRequested && (((SettingsSingleton) this.value) instanceof SettingsSingleton)) {
            Intent intent = new Intent();
            A.k0_2 viewModelLazy = this.activity.viewModelDelegate;
            // Both extras come from the same state flow but are read separately, so each reflects
            // the flow's value at the moment of its read.
            intent.putExtra("device_name", ((MarsSettingsViewModel) viewModelLazy.getValue()).generalSettingsStateFlow.getValue().getDeviceName());
            intent.putExtra("device_type", ((MarsSettingsViewModel) viewModelLazy.getValue()).generalSettingsStateFlow.getValue().getDeviceType());
            this.activity.setResult(999, intent);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
