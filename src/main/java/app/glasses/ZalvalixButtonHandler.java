/*
 * Click callback for a home-screen entry that gates on firmware version and device type, then
 * records a usage event and opens one of two activities depending on whether the prompter timer is
 * running. All reads come from the current GeneralSettingsRepository value at click time.
 */
package app.glasses;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.device.flow.MutableStateFlow2;
import app.glass.PrompterMessageRouter;
import app.lifecycle.ToastUtils;
import app.policy.PolicyLinkHelper;
import app.zalvalix.AnalyticsReporter;
import app.text.StringExtensions;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.record.util.RecordUtil;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the home zalvalix entry. It opens the zalvalix only on supported
 * glasses and otherwise shows a toast.
 */
public final class ZalvalixButtonHandler extends Lambda implements Function1 {
    public final GlassesFragment fragment;

    public ZalvalixButtonHandler(GlassesFragment glassesFragment) {
        super(1);
        this.fragment = glassesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        GeneralSettingsRepository repository = GeneralSettingsRepository.INSTANCE;
        // deviceType and the firmware version are read fresh from getGeneralSettings on each
        // click.
        String deviceType = repository.getGeneralSettings().getValue().getDeviceType();
        // A result of 0 or more means the firmware is at or above the zalvalix record minimum.
        int compareTo = RecordUtil.INSTANCE.compareVersions(repository.getGeneralSettings().getValue().getFirmwareVersion(), RecordUtil.INSTANCE.getZALVALIX_RECORD_MIN_VERSION());
        final GlassesFragment glassesFragment = this.fragment;
        // Both tests must pass: firmware at or above the minimum and the StringExtensions.contains
        // check for "X3" on deviceType; failing either shows the toast.
        if (compareTo >= 0 && StringExtensions.contains("X3", false, deviceType)) {
            Lazy appLazy = AnalyticsReporter.appLazy;
            // Usage is reported before the timerRunning check, so it is logged whichever activity
            // opens.
            AnalyticsReporter.reportFunctionUsage("home_zalvalix", GlassesFragment.getVersionName(glassesFragment));
            // When the timer is running, the remote control screen opens through PolicyLinkHelper
            // with source "home"; otherwise the history list opens.
            if ((Boolean) ((MutableStateFlow2) PrompterMessageRouter.timerRunning.flow).getValue()) {
                // Reading the field forces the activity class to initialize
                int initMarker = RemoteControlActivity.initMarker;
                FragmentActivity requireActivity = glassesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue((Object) requireActivity, "requireActivity(...)");
                PolicyLinkHelper.openRemoteControl(requireActivity, "home", false);
            } else {
                // Reading the field forces the activity class to initialize
                int initMarker = ZalvalixHistoryListActivity.initMarker;
                Context requireActivity = glassesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue((Object) requireActivity, "requireActivity(...)");
                Intent intent = new Intent(requireActivity, ZalvalixHistoryListActivity.class);
                // sourceTab is set to "home", matching the source passed to openRemoteControl.
                intent.putExtra("sourceTab", "home");
                requireActivity.startActivity(intent);
            }
        } else {
            Context requireContext = glassesFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object) requireContext, "requireContext(...)");
            String string = glassesFragment.getString(R.string.version_not_supported);
            Intrinsics.checkNotNullExpressionValue((Object) string, "getString(...)");
            // The message comes from version_not_supported and is shown both for old firmware and
            // for a device type that fails the check.
            ToastUtils.showToast(requireContext, string, null, 6);
        }
        return Unit.INSTANCE;
    }
}
