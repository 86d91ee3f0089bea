/*
 * Opens the device help dialog when the guide text is tapped. The first click builds a
 * DeviceHelpDialog with the current device type from GeneralSettingsRepository as its device_type
 * argument and caches it in the fragment's volumeGuideDialog. Every click then shows that cached
 * dialog on the parent fragment manager, so the device type is read only once per fragment.
 */
package app.glasses.ui;

import android.os.Bundle;
import android.view.View;

import app.dialog2.DeviceHelpDialog;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GuideLinkClickListener extends Lambda implements Function1 {
    public final VoiceGuideFragment fragment;

    public GuideLinkClickListener(VoiceGuideFragment voiceGuideFragment) {
        super(1);
        this.fragment = voiceGuideFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View; otherwise the cast or the check throws before any
        // dialog work.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        final VoiceGuideFragment voiceGuideFragment = this.fragment;
        if (voiceGuideFragment.volumeGuideDialog == null) {
            String deviceType = GeneralSettingsRepository.INSTANCE
                    .getGeneralSettings().getValue().getDeviceType();
            // A null device type throws here, before volumeGuideDialog is assigned, so the next
            // click tries to build the dialog again.
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            DeviceHelpDialog dialog = new DeviceHelpDialog();
            Bundle bundle = new Bundle();
            bundle.putString("device_type", deviceType);
            dialog.setArguments(bundle);
            voiceGuideFragment.volumeGuideDialog = dialog;
        }
        androidx.fragment.app.Fragment guideDialog = voiceGuideFragment.volumeGuideDialog;
        Intrinsics.checkNotNull(guideDialog);
        // Skipping show while the dialog is already added stops repeated taps from adding it twice
        // under the VolumeGuideDialog tag.
        if (!guideDialog.isAdded()) {
            androidx.fragment.app.DialogFragment dialog2 = voiceGuideFragment.volumeGuideDialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.show(voiceGuideFragment.getParentFragmentManager(), "VolumeGuideDialog");
        }
        return Unit.INSTANCE;
    }
}
