/*
 * Compose body for the glasses screen. On each composition it collects the current device, glasses
 * status, connection model, ROM update, glasses box and connection info flows as state. It derives
 * the device card's label, battery and network info from them and draws the card with
 * FragmentActionLambda callbacks. It then switches the binding's panels by box state. An effect
 * built from the activity window is installed first.
 */
package app.mars.glasses;

import android.view.View;
import android.view.Window;

import app.connection2.ViewState;
import app.glasses.DismissSheetAction;
import app.glasses.layout.GlassesScreenBinding;
import app.misc.DeviceConnectCard;
import app.misc.LocalizedStrings;
import app.misc.ScaleUtils;
import app.network.ConnectionType;
import app.network.NetworkInfo2;
import app.stats.WindowStyle;

import kotlin.Unit;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.fota.data.RomUpdateModel;

import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import androidx.compose.runtime.State;
import cn.taltenex.mercury.R;

import errors.IllegalState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import netstate.NetworkChecker;

// 眼镜信息卡片的 Compose 内容，并根据眼镜盒状态切换面板显示
public final class GlassesScreenContent extends Lambda implements Function2 {


    public final MarsGlassesFragment fragment;
    public final GlassesScreenBinding binding;

    // 创建屏幕内容绘制器
    public GlassesScreenContent(MarsGlassesFragment fragment, GlassesScreenBinding glassesScreenBinding) {
        // Arity 2: the composer and the changed-flags integer.
        super(2);
        this.fragment = fragment;
        this.binding = glassesScreenBinding;
    }

    // 这是一个Compose方法
    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composerImpl;
        // 无需重组时跳过
        if ((intValue & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            MarsGlassesFragment fragment = this.fragment;

            final Window window = this.fragment.requireActivity().getWindow();
            View decorView = window.getDecorView();
            WindowStyle windowStyle=new WindowStyle(decorView, window);
            // The effect wraps the activity window and its decor view. requireActivity throws if
            // the fragment is detached.
            ComposeUtils.installEffect(new DismissSheetAction(windowStyle, 3), composer);

            // These collection calls run unconditionally and in the same order on every
            // composition, which Compose's positional remembering depends on. Placing one inside a
            // branch would shift the ones after it.
            State deviceState = ScaleUtils.rememberStartedStateOf(fragment.getMainViewModel().currentDevice, composer);

            State statusState = ScaleUtils.rememberStartedStateOf(fragment.getMarsGlassesViewModel().statusFlow, composer);
            State modelState = ScaleUtils.rememberStartedStateOf(fragment.getMarsGlassesViewModel().model, composer);
            State romUpdateState = ScaleUtils.rememberStartedStateOf(fragment.getUpdateManager().getRomUpdateFlow(), composer);
            State boxState = ScaleUtils.rememberStartedStateOf(fragment.getMarsGlassesViewModel().glassesBoxState, composer);
            ScaleUtils.rememberStartedStateOf(cn.taltenex.mercury.connectivity.ConnectStateMachine.INSTANCE.getStateFlow(), composer);

            // 网络连接信息
            NetworkInfo2 networkInfo2 = new NetworkInfo2();
            networkInfo2.type = ConnectionType.CONNECTED;
            networkInfo2.name = "";
            GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) statusState.getValue();
            MyWifiInfo myWifiInfo;
            String ssid;
            // A null status, null Wi-Fi info or null SSID all fall back to an empty SSID, which
            // sends control to the tethering check.
            if (generalStatus == null || (myWifiInfo = generalStatus.getWifiInfo()) == null || (ssid = myWifiInfo.getSsid()) == null) {
                ssid = "";
            }
            networkInfo2.name = ssid;
            if (ssid.length() > 0) {
                networkInfo2.type = ConnectionType.CONNECTED;
            } else {
                boolean tethering = ConnectivityStore.INSTANCE.getTethering_2();
                boolean networkAvailable = NetworkChecker.isNetworkAvailable();
                // With no SSID, the card shows a shared network only when tethering is on and a
                // network is available. For example, tethering on with no network gives
                // DISCONNECTED with the network_none text.
                if (tethering && networkAvailable) {
                    String string = this.fragment.getString(R.string.network_shared);
                    networkInfo2.type = ConnectionType.SHARED;
                    networkInfo2.name = string;
                } else {
                    String string = this.fragment.getString(R.string.network_none);
                    networkInfo2.type = ConnectionType.DISCONNECTED;
                    networkInfo2.name = string;
                }
            }

            // 根据连接状态选择显示文案
            ConnectionState modelValue = (ConnectionState) modelState.getValue();
            int intValue2;
            // Maps the model state to a card label. Any state outside the four listed throws
            // IllegalState(6) instead of showing a default.
            if (Intrinsics.areEqual(modelValue, DisconnectedState.INSTANCE)) {
                intValue2 = R.string.glasses_connected;
            } else if (Intrinsics.areEqual(modelValue, ModelLoader.INSTANCE)) {
                intValue2 = R.string.glasses_connecting;
            } else if (Intrinsics.areEqual(modelValue, ModelProcessor.INSTANCE)) {
                intValue2 = R.string.glasses_disconnected;
            } else {
                if (!Intrinsics.areEqual(modelValue, ModelWriter.INSTANCE)) {
                    throw new IllegalState(6);
                }
                intValue2 = R.string.ring_not_connected;
            }
            String stringResId = LocalizedStrings.getString(composer, intValue2);

            Device device = (Device) deviceState.getValue();
            String deviceName;
            // The device name falls back to an empty string when there is no current device or it
            // has no name.
            if (device == null || (deviceName = device.getName()) == null) {
                deviceName = "";
            }
            GeneralStatusRequest.GeneralStatus generalStatus2 = (GeneralStatusRequest.GeneralStatus) statusState.getValue();
            // Battery defaults to 0 and charging to false until a glasses status is present.
            int battery = generalStatus2 != null ? generalStatus2.getBattery() : 0;
            boolean isUtil = (ConnectionState) modelState.getValue() instanceof DisconnectedState;
            GeneralStatusRequest.GeneralStatus generalStatus3 = (GeneralStatusRequest.GeneralStatus) statusState.getValue();
            boolean charging = generalStatus3 != null ? generalStatus3.isCharging() : false;
            // The box state and ROM update values are dereferenced without null checks, so both
            // flows must hold non-null values here.
            boolean inBox = ((GeneralSettingsRepository.GlassesBoxState) boxState.getValue()).getInBox();
            int boxBatteryLevel = ((GeneralSettingsRepository.GlassesBoxState) boxState.getValue()).getBoxBatteryLevel();
            boolean boxCharging = ((GeneralSettingsRepository.GlassesBoxState) boxState.getValue()).isCharging();
            // The update flag is true whenever the ROM update model carries any non-null version.
            boolean hasVersion = ((RomUpdateModel) romUpdateState.getValue()).getVERSION() != null;

            State connectionInfoState = ScaleUtils.rememberStartedStateOf(this.fragment.getMainViewModel().connectionInfo, composer);
            ViewState connectionInfo = (ViewState) connectionInfoState.getValue();
            // Callbacks map to FragmentActionLambda kinds 0 to 4. Kinds 0 to 3 come before the
            // network info and kind 4 after the connection info.
            DeviceConnectCard.DrawDeviceCard(null, deviceName, battery, isUtil, stringResId, hasVersion, charging, inBox, boxBatteryLevel, boxCharging, new FragmentActionLambda(this.fragment, 0), new FragmentActionLambda(this.fragment, 1), new FragmentActionLambda(this.fragment, 2), new FragmentActionLambda(this.fragment, 3), networkInfo2, connectionInfo, new FragmentActionLambda(this.fragment, 4), composer, 0, 32768);

            // A non-zero box battery level or a charging box shows the top and middle panels and
            // hides the right one. For example, level 0 and not charging shows only the right
            // panel. These view visibilities are set during composition, on every pass that is not
            // skipped.
            if (((GeneralSettingsRepository.GlassesBoxState) boxState.getValue()).getBoxBatteryLevel() != 0 || ((GeneralSettingsRepository.GlassesBoxState) boxState.getValue()).isCharging()) {
                this.binding.rightPanel.setVisibility(View.GONE);
                this.binding.topPanel.setVisibility(View.VISIBLE);
                this.binding.middlePanel.setVisibility(View.VISIBLE);
            } else {
                this.binding.rightPanel.setVisibility(View.VISIBLE);
                this.binding.topPanel.setVisibility(View.GONE);
                this.binding.middlePanel.setVisibility(View.GONE);

            }
        }
        return Unit.INSTANCE;
    }
}
