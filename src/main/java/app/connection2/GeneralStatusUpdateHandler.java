/*
 * Applies a GeneralStatus snapshot to the QuickSettingsActivity controls: the brightness slider,
 * the Wi-Fi shortcut and its subtitle, the automatic-brightness and do-not-disturb options, and
 * the voice level shown through updateStatus. invoke creates a copy that holds the status through
 * create and runs invokeSuspend directly; invokeSuspend never suspends. The binding is read again
 * before each group of updates. If it is null at any of those reads, the method throws the
 * uninitialized-property exception for binding at that point and keeps the updates already made.
 */
package app.connection2;

import android.widget.LinearLayout;
import android.widget.SeekBar;

import bindings.ActivityBinding;
import timber.log.Timber;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.main.QuickSettingsActivity;
import cn.taltenex.mercury.widget.ShortcutLayoutNew;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;

public final class GeneralStatusUpdateHandler extends SuspendLambda implements Function2<GeneralStatusRequest.GeneralStatus, Continuation<? super Unit>, Object> {
    /**
     * Status stored by create; invokeSuspend casts it back to GeneralStatus.
     */
    public Object status;
    public final QuickSettingsActivity activity;

    public GeneralStatusUpdateHandler(QuickSettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GeneralStatusUpdateHandler handler = new GeneralStatusUpdateHandler(activity, continuation);
        handler.status = obj;
        return handler;
    }

    @Override
    public final Object invoke(GeneralStatusRequest.GeneralStatus obj, Continuation<? super Unit> obj2) {
        GeneralStatusUpdateHandler handler = (GeneralStatusUpdateHandler) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) status;
        int i = QuickSettingsActivity.DEFAULT_TYPE;
        QuickSettingsActivity quickSettingsActivity = activity;
        quickSettingsActivity.getClass();
        Timber.d("onGeneralStatusUpdate -> " + generalStatus);
        ActivityBinding activityBinding = quickSettingsActivity.binding;
        String str = null;
        // Progress set here reaches any SeekBar listener with fromUser false, and
        // BrightnessSeekListener ignores such calls.
        if (activityBinding != null) {
            ((SeekBar) activityBinding.brightnessSeekBar).setProgress(generalStatus.getBrightness());
            ActivityBinding activityBinding2 = quickSettingsActivity.binding;
            if (activityBinding2 != null) {
                ShortcutLayoutNew shortcutLayoutNew = (ShortcutLayoutNew) activityBinding2.wifiShortcut;
                shortcutLayoutNew.setChecked(generalStatus.getWifiEnabled());
                // The subtitle follows the checked state just set. When on, it shows the SSID or
                // the generic status_on text; when off, it shows status_off.
                if (shortcutLayoutNew.isChecked()) {
                    MyWifiInfo wifiInfo = generalStatus.getWifiInfo();
                    if (wifiInfo != null) {
                        str = wifiInfo.getSsid();
                    }
                    // A null Wi-Fi info, a null SSID, or a string that we.g_2.y accepts falls back
                    // to the status_on text instead of a network name.
                    if (str == null || we.g_2.y(str)) {
                        String string = quickSettingsActivity.getString(R.string.status_on);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        shortcutLayoutNew.setSubtitle(string);
                    } else {
                        MyWifiInfo wifiInfo2 = generalStatus.getWifiInfo();
                        // The check above already found the info non-null with a usable SSID, so
                        // this second read is expected to pass checkNotNull.
                        Intrinsics.checkNotNull(wifiInfo2);
                        shortcutLayoutNew.setSubtitle(wifiInfo2.getSsid());
                    }
                } else {
                    String string2 = quickSettingsActivity.getString(R.string.status_off);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    shortcutLayoutNew.setSubtitle(string2);
                }
                quickSettingsActivity.setFirstOptionSelected(generalStatus.getAutomaticBrightness());
                int voiceMode = generalStatus.getVoiceMode();
                // The raw value is stored before the range check, so click cycling in
                // QuickSettingsClickHandler action 5 starts from the device's value.
                quickSettingsActivity.unusedLevel = voiceMode;
                // Example: -1 stores 0, calls updateStatus(0) and disables the voice container.
                // Any value from 0 upward goes to updateStatus unchanged and leaves the
                // container's enabled state as it was.
                if (voiceMode < 0) {
                    quickSettingsActivity.unusedLevel = 0;
                    quickSettingsActivity.updateStatus(0);
                    ActivityBinding activityBinding3 = quickSettingsActivity.binding;
                    if (activityBinding3 != null) {
                        ((LinearLayout) activityBinding3.voiceContainer).setEnabled(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    quickSettingsActivity.updateStatus(voiceMode);
                }
                // Any positive DnD mode counts as selected; 0 or a negative value deselects the
                // option.
                quickSettingsActivity.setSecondOptionSelected(generalStatus.getDndMode() > 0);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
