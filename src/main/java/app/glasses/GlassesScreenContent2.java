/*
 * Composable content that draws the device detail header for X2GlassesFragment. It reads three
 * collected states from the fragment's view models: the current device, the general status and the
 * connection UI state. From them it derives a network label and type, a localized connection
 * status, the device name, battery and charging. These values go with six GlassesActionHandler
 * callbacks, indices 1 to 6, to DeviceComposables2.DeviceDetailHeader.
 */
package app.glasses;

import android.view.View;
import android.view.Window;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

import app.connectivity3.NetworkState2;
import app.device.ui.ConnectionType;
import app.device.ui.DeviceComposables2;
import app.device.ui.NetworkInfo2;
import app.misc.LocalizedStrings;
import app.misc.ScaleUtils;

import De.E_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import androidx.compose.runtime.State;

public final class GlassesScreenContent2 extends Lambda implements Function2 {

    public final X2GlassesFragment fragment;

    public GlassesScreenContent2(X2GlassesFragment x2GlassesFragment) {
        super(2);
        this.fragment = x2GlassesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masks the flags with 11: when the result is 2 and composer.B() is true, control goes to
        // P() at the end instead of drawing; for example flags 6 give 2 and reach that check,
        // while flags 3 give 3 and always draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).B()) {
            X2GlassesFragment x2GlassesFragment = this.fragment;
            Window window = x2GlassesFragment.requireActivity().getWindow();
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            z7.o appearanceManager = new z7.o(decorView, window);
            x0.d_2.h(new DismissSheetAction(appearanceManager, 1), composer);
            State deviceState = ScaleUtils.collectAsState(x2GlassesFragment.mainViewModelStore.getValue().currentDevice, composer);
            State generalStatusState = ScaleUtils.collectAsState(x2GlassesFragment.getViewModel().status, composer);
            State connectionStateValue = ScaleUtils.collectAsState(x2GlassesFragment.getViewModel().uiState, composer);
            NetworkInfo2 networkInfo2 = new NetworkInfo2();
            GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) generalStatusState.getValue();
            MyWifiInfo myWifiInfo;
            String ssid;
            // A null at any step (status, Wi-Fi info or SSID) gives an empty SSID, which then
            // counts as not on Wi-Fi.
            if (generalStatus == null || (myWifiInfo = generalStatus.getWifiInfo()) == null || (ssid = myWifiInfo.getSsid()) == null) {
                ssid = "";
            }
            networkInfo2.name = ssid;
            // A non-empty SSID marks the network connected and keeps the SSID as the shown name,
            // for example Home gives CONNECTED with name Home.
            if (ssid.length() > 0) {
                networkInfo2.setType(ConnectionType.CONNECTED);
            } else {
                // both checks are evaluated before combining them
                boolean tethering = ConnectivityStore.INSTANCE.getTethering_2();
                boolean hasTransport = NetworkState2.hasTransport();
                // Shared is shown only when tethering and the transport check are both true; if
                // either is false the label falls back to the no-network text.
                if (tethering && hasTransport) {
                    networkInfo2.setType(ConnectionType.SHARED);
                    String string = x2GlassesFragment.getString(R.string.network_shared);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    networkInfo2.name = string;
                } else {
                    networkInfo2.setType(ConnectionType.DISCONNECTED);
                    String string2 = x2GlassesFragment.getString(R.string.network_none);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    networkInfo2.name = string2;
                }
            }
            ConnectionState connectionState = (ConnectionState) connectionStateValue.getValue();
            int statusRes;
            // Each of the four known connection states maps to one status string; any other value,
            // null included, reaches the throw below.
            if (Intrinsics.areEqual(connectionState, ConnectedState.INSTANCE)) {
                statusRes = R.string.glasses_connected;
            } else if (Intrinsics.areEqual(connectionState, InitialUiState.INSTANCE)) {
                statusRes = R.string.glasses_connecting;
            } else if (Intrinsics.areEqual(connectionState, DisconnectedState.INSTANCE)) {
                statusRes = R.string.glasses_disconnected;
            } else {
                if (!Intrinsics.areEqual(connectionState, IdleState.INSTANCE)) {
                    throw new E_2(6);
                }
                statusRes = R.string.ring_not_connected;
            }
            String status = LocalizedStrings.getString(composer, statusRes);
            Device myPhoneDevice = (Device) deviceState.getValue();
            String deviceName;
            // No device, or a device without a name, shows an empty name rather than null.
            if (myPhoneDevice == null || (deviceName = myPhoneDevice.getName()) == null) {
                deviceName = "";
            }
            GeneralStatusRequest.GeneralStatus generalStatus2 = (GeneralStatusRequest.GeneralStatus) generalStatusState.getValue();
            // Battery defaults to 0 and charging to false while no status is available.
            int battery = generalStatus2 != null ? generalStatus2.getBattery() : 0;
            // Uses instanceof on a fresh read of the state, so this flag is true only for
            // ConnectedState and its subclasses.
            boolean z2 = (ConnectionState) connectionStateValue.getValue() instanceof ConnectedState;
            GeneralStatusRequest.GeneralStatus generalStatus3 = (GeneralStatusRequest.GeneralStatus) generalStatusState.getValue();
            boolean charging = generalStatus3 != null ? generalStatus3.isCharging() : false;
            // Each header action gets its own GlassesActionHandler instance, and the trailing
            // numbers are passed through as given.
            DeviceComposables2.DeviceDetailHeader(null, deviceName, battery, z2, status, false, charging,
                    new GlassesActionHandler(x2GlassesFragment, 1), new GlassesActionHandler(x2GlassesFragment, 2),
                    new GlassesActionHandler(x2GlassesFragment, 3), new GlassesActionHandler(x2GlassesFragment, 4),
                    networkInfo2, new GlassesActionHandler(x2GlassesFragment, 5), false,
                    new GlassesActionHandler(x2GlassesFragment, 6), (x0.m_2) composer, 0, 3136, 33);
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).P();
        return Unit.INSTANCE;
    }
}
