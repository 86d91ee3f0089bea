/*
 * Composable body for the glasses screen. It reads the current device, the glasses status and the
 * UI state as Compose state and draws one DeviceDetailHeader from them. The network row comes from
 * the status's Wi-Fi SSID, falling back to shared or no network. The status text comes from the UI
 * state, and six GlassesActionLambda callbacks (indices 2 to 7) lead back into the fragment. Each
 * pass that is not skipped also registers a system-bar callback.
 */
package app.glasses;

import android.view.View;
import android.view.Window;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.main.glasses.GlassesFragment;

import app.connectivity3.NetworkState2;
import app.device.ui.ConnectionType;
import app.device.ui.DeviceComposables2;
import app.device.ui.NetworkInfo2;
import app.misc.LocalizedStrings;
import app.misc.ScaleUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content of the glasses screen: the device card with battery, connection and network state.
 */
public final class GlassesScreenContent extends Lambda implements me.e_2 {
    public final GlassesFragment fragment;

    public GlassesScreenContent(GlassesFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        x0.m_2 composer = (x0.m_2) o1;
        x0.p_2 composerImpl;
        // When the changed bits masked with 0xb equal 2 and the composer's B() returns true, P()
        // is called and nothing is collected or drawn on this pass.
        if ((((Number) o2).intValue() & 0xb) == 2 && (composerImpl = (x0.p_2) composer).B()) {
            composerImpl.P();
        } else {
            GlassesFragment fragment = this.fragment;
            Window window = fragment.requireActivity().getWindow();
            View decorView = window.getDecorView();
            // A new controller for the activity's window is built on every pass and handed to
            // x0.d_2.h inside DismissSheetAction with index 0.
            z7.o systemUiController = new z7.o(decorView, window);
            x0.d_2.h(new DismissSheetAction(systemUiController, 0), composer);
            x0.N0_2 currentDevice = ScaleUtils.collectAsState(
                    fragment.mainViewModel.getValue().currentDevice, composer);
            x0.N0_2 generalStatus = ScaleUtils.collectAsState(fragment.getGlassesViewModel().status, composer);
            x0.N0_2 uiState = ScaleUtils.collectAsState(fragment.getGlassesViewModel().uiState, composer);
            NetworkInfo2 networkInfo = new NetworkInfo2();
            GeneralStatusRequest.GeneralStatus status = (GeneralStatusRequest.GeneralStatus) generalStatus.getValue();
            MyWifiInfo wifiInfo;
            String ssid;
            // A missing status, Wi-Fi info or SSID turns into the empty string, which then counts
            // as not connected.
            if (status == null || (wifiInfo = status.getWifiInfo()) == null || (ssid = wifiInfo.getSsid()) == null) {
                ssid = "";
            }
            networkInfo.name = ssid;
            int length = ssid.length();
            boolean chargingDefault = false;
            // A non-empty SSID is shown as connected under its own name. Otherwise the row shows
            // shared only when both tethering and hasTransport are true, and no network in every
            // other case.
            if (length > 0) {
                networkInfo.setType(ConnectionType.CONNECTED);
            } else {
                boolean tethering = ConnectivityStore.INSTANCE.getTethering_2();
                boolean hasTransport = NetworkState2.hasTransport();
                if (tethering && hasTransport) {
                    networkInfo.setType(ConnectionType.SHARED);
                    String string = fragment.getString(R.string.network_shared);
                    networkInfo.name = string;
                } else {
                    networkInfo.setType(ConnectionType.DISCONNECTED);
                    String string = fragment.getString(R.string.network_none);
                    networkInfo.name = string;
                }
            }
            ConnectionState state = (ConnectionState) uiState.getValue();
            int statusTextId;
            // Each of the four known state singletons is matched by equality. IdleState shows the
            // ring-not-connected text, and any other value throws De.E_2.
            if (Intrinsics.areEqual(state, ConnectedState.INSTANCE)) {
                statusTextId = R.string.glasses_connected;
            } else if (Intrinsics.areEqual(state, InitialUiState.INSTANCE)) {
                statusTextId = R.string.glasses_connecting;
            } else if (Intrinsics.areEqual(state, DisconnectedState.INSTANCE)) {
                statusTextId = R.string.glasses_disconnected;
            } else {
                if (!Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                    throw new De.E_2(6);
                }
                statusTextId = R.string.ring_not_connected;
            }
            String statusText = LocalizedStrings.stringResource(composer, statusTextId);
            Device device = (Device) currentDevice.getValue();
            String name;
            if (device == null || (name = device.getName()) == null) {
                name = "";
            }
            GeneralStatusRequest.GeneralStatus batteryStatus = (GeneralStatusRequest.GeneralStatus) generalStatus.getValue();
            // With no status, the header shows battery 0 and not charging.
            int battery = batteryStatus != null ? batteryStatus.getBattery() : 0;
            // The connected flag uses instanceof, while the status text above compares against the
            // singleton.
            boolean connected = (ConnectionState) uiState.getValue() instanceof ConnectedState;
            GeneralStatusRequest.GeneralStatus chargingStatus = (GeneralStatusRequest.GeneralStatus) generalStatus
                    .getValue();
            // The trailing 0, 64 and 8225 are passed through unchanged as the header's integer
            // arguments.
            DeviceComposables2.DeviceDetailHeader(null, name, battery, connected, statusText, false,
                    chargingStatus != null ? chargingStatus.isCharging() : chargingDefault,
                    new GlassesActionLambda(fragment, 2), new GlassesActionLambda(fragment, 3),
                    new GlassesActionLambda(fragment, 4), new GlassesActionLambda(fragment, 5), networkInfo,
                    new GlassesActionLambda(fragment, 6), false, new GlassesActionLambda(fragment, 7), composer, 0,
                    64, 8225);
        }
        return Unit.INSTANCE;
    }
}
