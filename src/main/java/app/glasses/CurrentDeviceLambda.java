/*
 * Composable body that shows the connect animation for an X2 device. It reads the fragment's
 * view-model UI state and the main view model's current device as Compose State. The UI state
 * value drives the animation, while the current device is only written to the debug log. Taps are
 * handled by a GlassesActionHandler in mode 7 bound to the same fragment.
 */
package app.glasses;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.device.ui.DeviceComposables2;
import timber.log.Timber;
import app.misc.ScaleUtils;
import app.theme.ThemeKt;

import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CurrentDeviceLambda extends Lambda implements Function2 {
    public final X2GlassesFragment this$0;

    public CurrentDeviceLambda(X2GlassesFragment x2GlassesFragment) {
        super(2);
        this.this$0 = x2GlassesFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip this group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            X2GlassesFragment x2GlassesFragment = this.this$0;
            // The UI state is read as a State so its current value can be passed to the animation
            // on each composition.
            State deviceState = ScaleUtils.collectAsState(x2GlassesFragment.getViewModel().uiState, composer);
            State currentDevice = ScaleUtils.collectAsState(x2GlassesFragment.mainViewModelStore.getValue().currentDevice, composer);
            // The current device is only logged here; the animation below does not take it.
            Timber.d("currentDevice: " + (Device) currentDevice.getValue());
            // The UI state value is cast to ConnectState, so a value of any other type throws
            // ClassCastException; the device type is always X2 and the modifier adds the default
            // padding.
            DeviceComposables2.SimpleConnectDeviceAnimation(ThemeKt.padding(Modifier.Companion, Dimens.DEFAULT), Device.Type.X2.INSTANCE, (ConnectState) deviceState.getValue(), new GlassesActionHandler(x2GlassesFragment, 7), (x0.m_2) composer, 64);
        }
        return Unit.INSTANCE;
    }
}
