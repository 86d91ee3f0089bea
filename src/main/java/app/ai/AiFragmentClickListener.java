/*
 * Routes taps on the AI fragment's entry buttons to the notes or zalvalix screens, gating features
 * on versions read from GeneralSettingsRepository's current settings. The recording branch
 * compares the OS version with RecordUtil's record minimum. The zalvalix branch compares the
 * firmware version with its own minimum and also checks the device type. On success it reports
 * usage with the app version, then picks remote control or history by PrompterMessageRouter's
 * transferring state. A failed check shows a toast instead of navigating.
 */
package app.ai;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import Be.W0_2;

import app.glass.PrompterMessageRouter;
import app.lifecycle.ToastUtils;
import app.policy.PolicyLinkHelper;
import app.zalvalix.AnalyticsReporter;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.ai.AiFragment;
import cn.taltenex.mercury.notes.analytics.AnalyticsRecordEventHelper;
import cn.taltenex.mercury.notes.ui.NotesMainActivity;
import cn.taltenex.mercury.record.util.RecordUtil;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for three buttons, chosen by clickId: 0 opens recording notes, 1 opens notes of
 * type 1, and any other value opens the zalvalix.
 */
public final class AiFragmentClickListener implements View.OnClickListener {
    public final int clickId;
    public final AiFragment fragment;

    public AiFragmentClickListener(AiFragment aiFragment, int i) {
        this.clickId = i;
        this.fragment = aiFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment2 = this.fragment;
        switch (this.clickId) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                RecordUtil recordUtil = RecordUtil.INSTANCE;
                // A compareVersions result below 0 means the OS version is older than the minimum;
                // equal versions pass. The toast text embeds the minimum version.
                if (recordUtil.compareVersions(GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getOsVersion(), recordUtil.getRECORD_MIN_VERSION()) < 0) {
                    Context context = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String string = fragment2.getString(R.string.os_version_record_note_min_version_tips, recordUtil.getRECORD_MIN_VERSION());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtils.showToast(context, string, null, 6);
                } else {
                    // The click is logged only when navigation goes ahead, not when the version
                    // toast is shown.
                    AnalyticsRecordEventHelper.INSTANCE.logClickEvent("ai_recording", "");
                    Intent intent = new Intent(fragment2.requireActivity(), (Class<?>) NotesMainActivity.class);
                    // The notes_type extra is all that separates this branch from case 1, which
                    // starts the same NotesMainActivity with value 1.
                    intent.putExtra("notes_type", 0);
                    fragment2.startActivity(intent);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intent intent2 = new Intent(fragment2.requireActivity(), (Class<?>) NotesMainActivity.class);
                intent2.putExtra("notes_type", 1);
                fragment2.startActivity(intent2);
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                GeneralSettingsRepository generalSettingsRepository = GeneralSettingsRepository.INSTANCE;
                // The device type is read once here, and the firmware version is read again from
                // the same settings value in the check below.
                String deviceType = generalSettingsRepository.getGeneralSettings().getValue().getDeviceType();
                // Both checks must pass: firmware at or above the zalvalix minimum, and the
                // device type check against "X3". Otherwise the firmware update toast is shown.
                if (RecordUtil.INSTANCE.compareVersions(generalSettingsRepository.getGeneralSettings().getValue().getFirmwareVersion(), RecordUtil.INSTANCE.getZALVALIX_RECORD_MIN_VERSION()) >= 0 && we.g_2.p("X3", false, deviceType)) {
                    kotlin.Lazy lazy = AnalyticsReporter.appLazy;
                    // Kept when the package lookup throws NameNotFoundException, so the usage
                    // report is still sent.
                    String appVersion = "Unknown";
                    try {
                        // String.valueOf turns a null versionName into the text "null" rather than
                        // throwing.
                        appVersion = String.valueOf(fragment2.requireActivity().getPackageManager().getPackageInfo(fragment2.requireActivity().getPackageName(), 0).versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        // the version stays "Unknown"
                    }
                    AnalyticsReporter.reportFunctionUsage("ai_zalvalix", appVersion);
                    // When the transferring state is true, the remote control screen opens with
                    // source "ai"; otherwise the history list opens with sourceTab "ai".
                    if (((Boolean) ((W0_2) PrompterMessageRouter.transferring.state).getValue()).booleanValue()) {
                        int remoteIndex = RemoteControlActivity.initialIndex;
                        FragmentActivity activity = fragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        PolicyLinkHelper.openRemoteControl(activity, "ai", false);
                    } else {
                        int historyIndex = ZalvalixHistoryListActivity.initialIndex;
                        Context historyContext = fragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(historyContext, "requireActivity(...)");
                        Intent intent3 = new Intent(historyContext, (Class<?>) ZalvalixHistoryListActivity.class);
                        intent3.putExtra("sourceTab", "ai");
                        historyContext.startActivity(intent3);
                    }
                } else {
                    // Reached when either the firmware is too old or the device type check fails;
                    // both cases share the same update-firmware toast.
                    Context toastContext = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext(...)");
                    String string2 = fragment2.getString(R.string.update_firmware_tips);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ToastUtils.showToast(toastContext, string2, null, 6);
                }
                break;
        }
    }
}
