/*
 * Holds Wi-Fi setup state as flows and relays user actions over BleResponsePipeline. Most public
 * state fields are either the mutable states themselves or read-only wrappers around them. The
 * constructor sets initial values and starts five pipelines with FlowBuilders.launchIn. They cover
 * the general status, a scan list built from BLE requests combined with wifiEnabled and
 * connectedWifi, two further views of the BLE request stream, and WifiConnectionManager's state.
 * connectWifi and setScanEnabled push a response and update local state, and onCleared cancels
 * scanJob.
 */
package wifi.ui;

import android.app.Application;

import app.device.flow.CollectJob;
import app.device.flow.DistinctFlow;
import app.device.flow.FlowBuilders;
import app.device.flow.FlowCatchOperator;
import app.device.flow.FlowCollection;
import app.device.flow.FlowCombine;
import app.device.flow.FlowSource;
import app.device.flow.MutableFlowState;
import app.device.flow.OwnedFlow;
import app.device.flow.ReadOnlyStateFlow;

import app.glasses.MappedFlow;

import app.glasses.settings.ConditionalFilter;

import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectWifiResponse;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.connectivity.ScanWifiResponse;

import coroutine.core.CoroutineJob;
import coroutine.core.DisposableJob;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class WifiSetupViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * scanJob is cancelled when scanning is turned off and when the view model is cleared; both
     * sites accept null.
     */
    public CoroutineJob scanJob;
    public CoroutineJob connectJob;
    public final Application app;
    public final MutableFlowState selectedWifiMutable;
    /**
     * The public selectedWifi, wifiEnabled, connectedWifi, scanResults and scanEnabled fields are
     * the same objects as their Mutable counterparts, so writes through either name are shared.
     * generalStatus, connectResult, connectedState and wifiEnabledState are wrapped instead.
     */
    public final MutableFlowState selectedWifi;
    public final MutableFlowState wifiEnabledMutable;
    public final MutableFlowState wifiEnabled;
    public final MutableFlowState connectedWifiMutable;
    public final MutableFlowState connectedWifi;
    public final MutableFlowState scanResultsMutable;
    public final MutableFlowState scanResults;
    public final MutableFlowState scanEnabledMutable;
    public final MutableFlowState scanEnabled;
    public final MutableFlowState generalStatusMutable;
    public final FlowSource generalStatus;
    public final MutableFlowState connectResultMutable;
    public final ReadOnlyStateFlow connectResult;
    public final MutableFlowState connectedStateMutable;
    public final ReadOnlyStateFlow connectedState;
    public final MutableFlowState wifiEnabledStateMutable;
    public final ReadOnlyStateFlow wifiEnabledState;
    /**
     * The connect failure tip (connectedState under the name GlobalWifiActivity's screen reads): a
     * non-blank value opens the password sheet for the network in selectedWifi with it as the field's
     * error; closing the sheet and a new connect clear it.
     */
    public final MutableFlowState selectedSsidMutable;
    public final MutableFlowState selectedSsid;

    public WifiSetupViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
        // Starting values: no selected or connected network, Wi-Fi and scanning off, an empty scan
        // list, and null general status, connect result and connected state; wifiEnabledState
        // alone starts true.
        this.selectedWifiMutable = FlowBuilders.mutableStateFlow(null);
        this.selectedWifi = this.selectedWifiMutable;
        this.wifiEnabledMutable = FlowBuilders.mutableStateFlow(false);
        this.wifiEnabled = this.wifiEnabledMutable;
        this.connectedWifiMutable = FlowBuilders.mutableStateFlow(null);
        this.connectedWifi = this.connectedWifiMutable;
        this.scanResultsMutable = FlowBuilders.mutableStateFlow(new ArrayList());
        this.scanResults = this.scanResultsMutable;
        this.scanEnabledMutable = FlowBuilders.mutableStateFlow(false);
        this.scanEnabled = this.scanEnabledMutable;
        this.generalStatusMutable = FlowBuilders.mutableStateFlow(null);
        this.generalStatus = new FlowSource(new ReadOnlyStateFlow(this.generalStatusMutable), 2);
        this.connectResultMutable = FlowBuilders.mutableStateFlow(null);
        this.connectResult = new ReadOnlyStateFlow(this.connectResultMutable);
        this.connectedStateMutable = FlowBuilders.mutableStateFlow(null);
        this.connectedState = new ReadOnlyStateFlow(this.connectedStateMutable);
        this.wifiEnabledStateMutable = FlowBuilders.mutableStateFlow(true);
        this.wifiEnabledState = new ReadOnlyStateFlow(this.wifiEnabledStateMutable);
        this.selectedSsidMutable = this.connectedStateMutable;
        this.selectedSsid = this.selectedSsidMutable;
        // Repository status is deduplicated with GeneralStatusComparator before
        // WifiStatusCollector and then WifiStatusUpdater see it; ToggleOffOnErrorHandler catches
        // failures in that chain.
        DistinctFlow formattedGeneralStatus = FlowBuilders.distinctUntilChanged(new FlowSource(GeneralStatusRepository.INSTANCE.getGeneralStatus(), 2), GeneralStatusComparator.instance);
        FlowBuilders.launchIn(new FlowCatchOperator(new CollectJob(7, new CollectJob(7, formattedGeneralStatus, new WifiStatusCollector(this, null)), new WifiStatusUpdater(this, null)), new ToggleOffOnErrorHandler(this, null)), androidx.lifecycle.f0_2.k(this));
        // BLE requests are debounced with RetryDelayPolicy and passed through DeviceListCollector,
        // then joined by FlowCombine with wifiEnabled and, in a second FlowCombine, with
        // connectedWifi. WifiSortCoroutine is the combining function, and WifiListUpdateCoroutine
        // collects the result.
        FlowBuilders.launchIn(new CollectJob(7, new FlowCombine(new FlowCombine(FlowBuilders.asFlow(new CollectJob(7, FlowBuilders.debounce(new FlowCollection(new FlowSource(BleRequestPipeline.INSTANCE.observe(), 10), 12), RetryDelayPolicy.instance), new DeviceListCollector(this, null))), new CollectJob(this.wifiEnabled, new EmitFalseWifiStatus(2, null)), new ConditionalFilter(3, 1, null)), new CollectJob(this.connectedWifi, new EmitNullWifiStatus(2, null)), new WifiSortCoroutine(this, null)), new WifiListUpdateCoroutine(this, null)), androidx.lifecycle.f0_2.k(this));
        // Another view of the BLE request stream goes through WifiConnectRequestEmitter and
        // MappedFlow to WifiConnectStateCoroutine.
        FlowBuilders.launchIn(new CollectJob(7, FlowBuilders.asFlow(new MappedFlow(new CollectJob(new FlowSource(BleRequestPipeline.INSTANCE.observe(), 9), new WifiConnectRequestEmitter(2, null)), 4)), new WifiConnectStateCoroutine(this, null)), androidx.lifecycle.f0_2.k(this));
        // A further view of the request stream feeds ScanStateCoroutine.
        FlowBuilders.launchIn(new CollectJob(7, new FlowCollection(new FlowSource(BleRequestPipeline.INSTANCE.observe(), 11), 13), new ScanStateCoroutine(this, null)), androidx.lifecycle.f0_2.k(this));
        // WifiConnectionManager.state is wrapped in an OwnedFlow tied to this view model and
        // handled by ConnectStateHandler.
        FlowBuilders.launchIn(new CollectJob(7, new OwnedFlow(new FlowSource(WifiConnectionManager.state, 2), this, 2), new ConnectStateHandler(this, null)), androidx.lifecycle.f0_2.k(this));
    }

    public final void connectWifi(MyWifiInfo wifiInfo, String password) {
        // Only wifiInfo is null-checked; the password is forwarded as given, so length rules stay
        // with the caller.
        Intrinsics.checkNotNullParameter(wifiInfo, "wifiInfo");
        // The request goes out first, then connectResult is updated to wifiInfo and connectedState
        // is reset to null.
        BleResponsePipeline.INSTANCE.push(new ConnectWifiResponse(wifiInfo, password));
        MutableFlowState resultState = this.connectResultMutable;
        resultState.getClass();
        resultState.updateState(null, wifiInfo);
        this.connectedStateMutable.setValue(null);
    }

    public final void setScanEnabled(boolean enabled) {
        // Turning scanning off cancels scanJob before the state changes, while turning it on
        // leaves scanJob alone. Either way scanEnabled is updated and a ScanWifiResponse carrying
        // the flag is pushed, even when the value is unchanged.
        if (!enabled) {
            DisposableJob disposableJob = (DisposableJob) this.scanJob;
            if (disposableJob != null) {
                disposableJob.cancel(null);
            }
        }
        Boolean value = Boolean.valueOf(enabled);
        MutableFlowState scanState = this.scanEnabledMutable;
        scanState.getClass();
        scanState.updateState(null, value);
        BleResponsePipeline.INSTANCE.push(new ScanWifiResponse(enabled));
    }

    @Override
    public final void onCleared() {
        // scanJob is cancelled here too, so a scan job still running when the view model is
        // cleared stops with it.
        DisposableJob disposableJob = (DisposableJob) this.scanJob;
        if (disposableJob != null) {
            disposableJob.cancel(null);
        }
        super.onCleared();
    }
}
