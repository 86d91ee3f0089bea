/*
 * Click handler that opens a device help dialog from GlassesVoiceFragment. On the first click it
 * builds a DeviceHelpDialog whose arguments hold the current device type from
 * GeneralSettingsRepository, and keeps it in the fragment's voiceStatus field. Later clicks show
 * the same instance again.
 */
package app.glasses.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.dialog2.DeviceHelpDialog;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VolumeGuideClickHandler extends Lambda implements Function1 {

    public final GlassesVoiceFragment owner;

    public VolumeGuideClickHandler(GlassesVoiceFragment glassesVoiceFragment) {
        super(1);
        this.owner = glassesVoiceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        GlassesVoiceFragment glassesVoiceFragment = this.owner;
        // The guide dialog is created once and reused.
        if (glassesVoiceFragment.voiceStatus == null) {
            // The device type is captured only when the dialog is first built; a later change in
            // settings does not reach the stored instance.
            String deviceType = GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getDeviceType();
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            DeviceHelpDialog deviceHelpDialog2 = new DeviceHelpDialog();
            Bundle bundle = new Bundle();
            bundle.putString("device_type", deviceType);
            deviceHelpDialog2.setArguments(bundle);
            glassesVoiceFragment.voiceStatus = deviceHelpDialog2;
        }

        Fragment deviceHelpDialog3 = glassesVoiceFragment.voiceStatus;
        Intrinsics.checkNotNull(deviceHelpDialog3);

        // Showing a fragment that is already added throws, so a second tap while the dialog is
        // open does nothing.
        if (!deviceHelpDialog3.isAdded()) {
            DialogFragment deviceHelpDialog4 = glassesVoiceFragment.voiceStatus;
            Intrinsics.checkNotNull(deviceHelpDialog4);
            // The parent fragment manager hosts the dialog under the tag "VolumeGuideDialog".
            deviceHelpDialog4.show(glassesVoiceFragment.getParentFragmentManager(), "VolumeGuideDialog");
        }

        return Unit.INSTANCE;
    }
}
