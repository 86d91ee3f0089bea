/*
 * Draws the device connection animation for GlassesFragment. It collects the view model's UI state
 * and the main view model's current device as Compose State, falls back to defaults when no device
 * is known, and passes everything to GlassesConnectDeviceAnimation with a click action bound to
 * the fragment.
 */
package app.glasses;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.device.ui.DeviceComposables2;
import app.misc.ScaleUtils;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.main.glasses.GlassesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GlassesDeviceContent extends Lambda implements Function2 {
    public final GlassesFragment fragment;

    public GlassesDeviceContent(GlassesFragment glassesFragment) {
        super(2);
        this.fragment = glassesFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip this group when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final GlassesFragment glassesFragment = this.fragment;
            // Reading these State values during composition makes this content recompose when the
            // UI state or the current device changes.
            State stateRememberStartedStateOf = ScaleUtils.rememberStartedStateOf(glassesFragment.getGlassesViewModel().uiState, (x0.m_2) composer);
            State stateRememberStartedStateOf2 = ScaleUtils.rememberStartedStateOf(glassesFragment.mainViewModel.getValue().currentDevice, (x0.m_2) composer);
            Modifier modifierApplyModifier = ClickableHelper.applyModifier(Modifier.Companion, SetupStepFunction.stepTwo);
            Device device = (Device) stateRememberStartedStateOf2.getValue();
            Device.Type type;
            // If there is no device, or the device has no type, a fixed default type is used so
            // the animation always receives one.
            if (device == null || (type = device.getType()) == null) {
                type = Device.Type.X3Pro.INSTANCE;
            }
            ConnectionState connectionState = (ConnectionState) stateRememberStartedStateOf.getValue();
            Device device2 = (Device) stateRememberStartedStateOf2.getValue();
            String cu;
            // If there is no device or its cu value is null, the fragment's lastMessage is passed
            // instead.
            if (device2 == null || (cu = device2.getCu()) == null) {
                cu = glassesFragment.lastMessage;
            }
            // GlassesActionLambda with kind 8 is the callback bound to the fragment.
            DeviceComposables2.GlassesConnectDeviceAnimation(modifierApplyModifier, type, connectionState, cu, new GlassesActionLambda(glassesFragment, 8), (x0.m_2) composer, 64);
        }
        return Unit.INSTANCE;
    }
}
