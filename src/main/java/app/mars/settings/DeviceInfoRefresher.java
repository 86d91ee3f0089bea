/*
 * A suspend callback that renders a GeneralSettings snapshot into a SettingsDetailFragment's
 * about-device rows. invoke wraps each snapshot in a fresh instance through create and runs
 * invokeSuspend at once. invokeSuspend logs the snapshot, then writes into the fragment's binding
 * the device name, type, cu, table serial, serial, a fixed OS name, OS version, an optional box
 * version and a used/total storage line. Each write rereads fragment.binding, so the view must
 * stay bound for the whole run.
 */
package app.mars.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import app.misc.VoiceAssistantBinding;

import app.misc2.SizeFormatter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.rows.GestureRowBinding;

import app.content.ContentBinding;

import we.g_2;

import timber.log.Timber;

public final class DeviceInfoRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The snapshot passed to create, cast back to GeneralSettings in invokeSuspend.
     */
    public Object settings;
    public final SettingsDetailFragment fragment;

    public DeviceInfoRefresher(SettingsDetailFragment settingsDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceInfoRefresher deviceInfoRefresher = new DeviceInfoRefresher(this.fragment, continuation);
        deviceInfoRefresher.settings = obj;
        return deviceInfoRefresher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so two snapshots never share the settings field.
        return ((DeviceInfoRefresher) create((GeneralSettingsRequest.GeneralSettings) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any row is touched.
        ResultKt.throwOnFailure(obj);
        GeneralSettingsRequest.GeneralSettings generalSettings = (GeneralSettingsRequest.GeneralSettings) this.settings;
        SettingsDetailFragment settingsDetailFragment = this.fragment;
        settingsDetailFragment.getClass();
        // The debug line tags the snapshot with the fragment's hash code, so lines from separate
        // fragment instances can be told apart.
        StringBuilder sb = new StringBuilder("关于本机 -- ");
        sb.append(settingsDetailFragment.hashCode());
        sb.append(" --> ");
        sb.append(generalSettings);
        Timber.d(sb.toString());
        VoiceAssistantBinding voiceAssistantBinding = settingsDetailFragment.binding;
        // The binding is null-checked before every write. The first failed check throws
        // UninitializedPropertyAccessException, and rows already set earlier in this call keep
        // their new text.
        if (voiceAssistantBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding.deviceNameRow.valueText).setText(generalSettings.getDeviceName());
        VoiceAssistantBinding voiceAssistantBinding2 = settingsDetailFragment.binding;
        if (voiceAssistantBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding2.deviceTypeRow.valueText).setText(generalSettings.getDeviceType());
        VoiceAssistantBinding voiceAssistantBinding3 = settingsDetailFragment.binding;
        if (voiceAssistantBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding3.cuRow.valueText).setText(generalSettings.getCu());
        VoiceAssistantBinding voiceAssistantBinding4 = settingsDetailFragment.binding;
        if (voiceAssistantBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding4.tableSnRow.valueText).setText(generalSettings.getTableSn());
        VoiceAssistantBinding voiceAssistantBinding5 = settingsDetailFragment.binding;
        if (voiceAssistantBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding5.snRow.valueText).setText(generalSettings.getSn());
        VoiceAssistantBinding voiceAssistantBinding6 = settingsDetailFragment.binding;
        if (voiceAssistantBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding6.osNameRow.valueText).setText("TalteNex OS");
        VoiceAssistantBinding voiceAssistantBinding7 = settingsDetailFragment.binding;
        if (voiceAssistantBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding7.osVersionRow.valueText).setText(generalSettings.getOsVersion());
        String boxVersion = generalSettings.getBoxVersion();
        // The box-version row shows only when boxVersion is non-null and g_2.y returns false for
        // it. Otherwise the whole layout is set to GONE, so it takes no space.
        if (boxVersion == null || g_2.y(boxVersion)) {
            VoiceAssistantBinding voiceAssistantBinding8 = settingsDetailFragment.binding;
            if (voiceAssistantBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) voiceAssistantBinding8.boxVersionLayout).setVisibility(View.GONE);
        } else {
            VoiceAssistantBinding voiceAssistantBinding9 = settingsDetailFragment.binding;
            if (voiceAssistantBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) voiceAssistantBinding9.boxVersionLayout).setVisibility(View.VISIBLE);
            VoiceAssistantBinding voiceAssistantBinding10 = settingsDetailFragment.binding;
            if (voiceAssistantBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) voiceAssistantBinding10.boxVersionRow.valueText).setText(generalSettings.getBoxVersion());
        }
        VoiceAssistantBinding voiceAssistantBinding11 = settingsDetailFragment.binding;
        if (voiceAssistantBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voiceAssistantBinding11.storageRow.valueText).setText(SizeFormatter.format(generalSettings.getStorageUsed()) + " / " + SizeFormatter.format(generalSettings.getStorageTotal()));
        return Unit.INSTANCE;
    }
}
