/*
 * Runs when handed a DefaultHolder. It reads the current general settings from the activity's
 * SettingsViewModel, puts the device name and type into a result Intent, sets result code 999 and
 * finishes the activity. invoke copies the holder into a fresh instance through create and runs
 * invokeSuspend once; the body never suspends.
 */
package app.glasses.settings;

import android.content.Intent;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.misc2.N2_2;

public final class SettingsResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;
    /**
     * Holds the DefaultHolder given to create, despite the field's name.
     */
    public Object scope;

    public SettingsResultContinuation(SettingsActivity settingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SettingsResultContinuation settingsResultContinuation = new SettingsResultContinuation(this.activity, continuation);
        settingsResultContinuation.scope = value;
        return settingsResultContinuation;
    }

    @Override
    public final Object invoke(Object holder, Object continuation) {
        // The holder must be a DefaultHolder or null; any other type throws ClassCastException.
        Unit unit = Unit.INSTANCE;
        ((SettingsResultContinuation) create((DefaultHolder) holder, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);

        // After the cast this check fails only for null, so a null holder leaves the activity open
        // and sets no result.
        if (((DefaultHolder) this.scope) instanceof DefaultHolder) {
            // Hand the current device name and type back to the caller.
            Intent intent = new Intent();
            SettingsActivity activity = this.activity;
            // Each extra reads the flow's current value separately, and settingsViewModel.getValue
            // is called once per extra.
            intent.putExtra("device_name", ((GeneralSettingsRequest.GeneralSettings) ((SettingsViewModel) activity.settingsViewModel.getValue()).generalSettingsFlow.getValue()).getDeviceName());
            intent.putExtra("device_type", ((GeneralSettingsRequest.GeneralSettings) ((SettingsViewModel) activity.settingsViewModel.getValue()).generalSettingsFlow.getValue()).getDeviceType());
            // The result is set before finish so that it reaches the caller, with code 999 and
            // both extras.
            activity.setResult(999, intent);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
