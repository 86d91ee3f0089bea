/*
 * One click handler class serves several QuickSettingsActivity controls; the action number chosen
 * at construction decides what invoke does with the clicked View. Actions 0 and 4 toggle
 * do-not-disturb and automatic brightness: each reads the current state from its container's tag
 * and writes the opposite to GeneralStatusRepository and the screen. Actions 1 and 2 close the
 * screen, and 3 closes it and opens WifiActivity. Action 5 advances the voice level, and any other
 * number starts the loading coroutine and pushes a TouchResponse.
 */
package app.connection2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bindings.ActivityBinding;
import timber.log.Timber;
import app.ui.compose.StringFormat;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.TouchResponse;
import cn.taltenex.mercury.main.QuickSettingsActivity;
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickSettingsClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; every value outside 0 to 5 takes the default branch.
     */
    public final int action;
    public final QuickSettingsActivity activity;

    public QuickSettingsClickHandler(QuickSettingsActivity quickSettingsActivity, int action) {
        super(1);
        this.action = action;
        this.activity = quickSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        QuickSettingsActivity quickSettingsActivity = this.activity;
        switch (this.action) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                ActivityBinding activityBinding = quickSettingsActivity.binding;
                if (activityBinding != null) {
                    Object tag = ((LinearLayout) activityBinding.dndContainer).getTag();
                    // A missing or non-Boolean tag counts as off, so the first click turns
                    // do-not-disturb on.
                    Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                    if (bool != null ? bool.booleanValue() : false) {
                        GeneralStatusRepository.INSTANCE.setDNDMode(false);
                        quickSettingsActivity.setSecondOptionSelected(false);
                    } else {
                        GeneralStatusRepository.INSTANCE.setDNDMode(true);
                        quickSettingsActivity.setSecondOptionSelected(true);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                quickSettingsActivity.finish();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                quickSettingsActivity.finish();
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                quickSettingsActivity.finish();
                quickSettingsActivity.startActivity(new Intent(quickSettingsActivity, WifiActivity.class));
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ActivityBinding activityBinding2 = quickSettingsActivity.binding;
                if (activityBinding2 != null) {
                    Object tag2 = ((LinearLayout) activityBinding2.autoBrightnessContainer).getTag();
                    Boolean bool2 = tag2 instanceof Boolean ? (Boolean) tag2 : null;
                    if (bool2 != null) {
                        z = bool2.booleanValue();
                    }
                    // A missing or non-Boolean tag leaves z false, so the click enables automatic
                    // brightness. The screen is updated before the repository.
                    boolean z2 = !z;
                    quickSettingsActivity.setFirstOptionSelected(z2);
                    GeneralStatusRepository.INSTANCE.toggleAutoBrightness(z2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // cycles the whisper status through 0, 1 and 2
                int i = quickSettingsActivity.unusedLevel + 1;
                quickSettingsActivity.unusedLevel = i;
                // Example: level 2 becomes 3, which resets to 0. A stored voice mode of 5 becomes
                // 6 and also resets to 0. GeneralStatusUpdateHandler stores negative modes as 0.
                if (i > 2) {
                    quickSettingsActivity.unusedLevel = 0;
                }
                Timber.i(StringFormat.format("Whisper onClick, current status: ", quickSettingsActivity.unusedLevel));
                quickSettingsActivity.updateStatus(quickSettingsActivity.unusedLevel);
                // The repository gets the level after wrapping, the same value updateStatus just
                // displayed.
                GeneralStatusRepository.INSTANCE.toggleWhisperMode(quickSettingsActivity.unusedLevel);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int defaultType = QuickSettingsActivity.DEFAULT_TYPE;
                quickSettingsActivity.getClass();
                Timber.d("showLoading");
                ShowLoadingDelay showLoadingCoroutine = new ShowLoadingDelay(quickSettingsActivity, null);
                // The value returned is kept in loadingJob and replaces whatever the field held
                // before.
                quickSettingsActivity.loadingJob = ye.A_2.w(quickSettingsActivity.scope, null, null, showLoadingCoroutine, 3);
                // The push follows right after the loading coroutine is handed over and does not
                // wait for it; the numeric arguments are sent exactly as written.
                BleResponsePipeline.INSTANCE.push(new TouchResponse(52, 0.0f, 0.0f, 0.0f));
                return unit;
        }
    }
}
