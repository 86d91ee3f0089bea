/*
 * Holds the state behind the glasses page. It keeps mutable StateFlows (status, UI state, selected
 * position, per-key counts and a mode flag) and exposes read-only views of some of them. The
 * constructor derives two debounced flows from status and starts collectors in viewModelScope on
 * the general status and on ConnectStateMachine's state, plus three more coroutines.
 * connectClientDebounced and getReady both start ConnectStateMachine, with different second
 * arguments. connectClientDebounced first filters out clicks that come too fast, devices with no
 * current selection, and devices bound to another account.
 */
package cn.taltenex.mercury.main.glasses;

import app.analytics.AppAnalytics;

import app.device.flow.CollectJob;
import kotlinx.coroutines.flow.Flow;
import app.device.flow.FlowBuilders;
import app.device.flow.MutableStateFlow2;
import app.device.flow.ReadOnlyStateFlow;
import app.device.flow.SharingStartedPolicy;
import kotlinx.coroutines.flow.StateFlow;

import app.glasses.ConnectStateCollector;
import app.glasses.DelayedFlowCollector;
import app.glasses.DelayedStateCollector;
import app.glasses.GeneralStatusObserver;
import app.glasses.InitialUiState;
import app.glasses.PairReportHandler;
import app.glasses.SetupStepFunction;
import app.glasses.ViewModelRefresher;
import app.glasses.TimeoutCalculator;
import app.glasses.WrappedFlow;

import app.scheduling.DefaultDispatcher;

import app.account.AccountRepository;

import app.camera.StringHelper;

import kotlin.Lazy;
import app.core.Pair2;

import app.collections.EmptyMap;
import app.collections.MapBuilder;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;

import app.dialog3.DialogLauncher;

import app.storage.Storage;

import java.util.Map;
import java.util.Objects;

import app.misc2.BundleUtils;
import app.misc2.LazyModesKt;

import app.text.StringExtensions;

import app.coroutines.CoroutineJob;
import app.coroutines.CoroutineLauncher;

import timber.log.Timber;

public final class GlassesViewModel extends ViewModel {
    public final DeviceManager deviceManager;
    public final AccountRepository accountManager;
    public final DialogLauncher dialogActivityLauncher;
    public final AppAnalytics appAnalytics;
    public final Storage storage;

    /**
     * Starts as null; the two polling flows built in the constructor are derived from it.
     */
    public final MutableStateFlow2 mutableStatus;
    public final  ReadOnlyStateFlow status;

    /**
     * Starts at InitialUiState; outside code reads it through uiState.
     */
    public final  MutableStateFlow2 mutableUiState;
    public final  ReadOnlyStateFlow uiState;

    public final StateFlow    devices;
    public final Lazy lazyHelper;

    /**
     * Starts at 0, so the first connect click always passes the debounce check.
     */
    public long lastConnectClickTime;
    public final long debounceIntervalMs;

    public  ye.h0_2 pendingJob;

    public final ReadOnlyStateFlow pollingFlowA;
    public final ReadOnlyStateFlow pollingFlowB;

    /**
     * Stays null until setSelectedPosition is first called.
     */
    public final MutableStateFlow2 selectedPosition;

    /**
     * Starts as an empty map; putCount replaces the map as a whole instead of changing it in
     * place.
     */
    public final MutableStateFlow2 countsByKey;

    /** The page's mode flag (set by changeMode); each value re-syncs the shooting UI (GlassesModeCollector). */
    public final MutableStateFlow2 glassesMode = FlowBuilders.mutableStateFlow(Boolean.FALSE);
    public final ReadOnlyStateFlow glassesModeFlow = new ReadOnlyStateFlow(glassesMode);

    public final void changeMode(boolean mode) {
        this.glassesMode.setValue(Boolean.valueOf(mode));
    }

    /** The page content is shown again: fetch the account's bound devices anew. */
    public final void contentChange() {
        this.accountManager.refreshDeviceList();
    }

    /**
     * Readies the link when the page resumes: with Bluetooth on, a current device and the connect
     * state machine idle, starts an automatic (not manual) connect. Bluetooth off is left alone.
     */
    public final void getReady(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        if (this.deviceManager.getCurrentDevice().getValue() == null) {
            return;
        }
        if (ConnectStateMachine.INSTANCE.getStateFlow().getValue() == ConnectStateMachine.State.Idle.INSTANCE) {
            ConnectStateMachine.INSTANCE.start(false, false);
        }
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition.updateState(null, Integer.valueOf(position));
    }



    public final void putCount(int key, int value) {
        Object oldValue;
        Object newValue;
        // A compare-and-set loop: it copies the current map, adds the entry and retries if another
        // thread swapped the map in the meantime, so concurrent calls never lose an update. For
        // example, {1=3} with putCount(2, 5) becomes {1=3, 2=5}; putCount(1, 7) replaces the old
        // value, giving {1=7, 2=5}.
        do {
            oldValue = this.countsByKey.getValue();
            Map map = (Map) oldValue;
            // The map is never null, because it starts as EmptyMap and every update stores a new
            // map.
            Objects.requireNonNull(map);

            // The copy keeps readers of the old map from seeing a partly changed one.
            Map newMap = MapBuilder.toMutableMap(map);
            newMap.put(key, value);
            newValue = newMap;
        } while (!this.countsByKey.compareAndSet(oldValue, newValue));
    }

    public GlassesViewModel(DeviceManager deviceManager, AccountRepository accountManager, DialogLauncher dialogActivityLauncher, AppAnalytics appAnalytics, Storage storage) {

        super();
        this.deviceManager = deviceManager;
        this.accountManager = accountManager;
        this.dialogActivityLauncher = dialogActivityLauncher;
        this.appAnalytics = appAnalytics;
        this.storage = storage;
        MutableStateFlow2 mutableStatus = FlowBuilders.mutableStateFlow(null);
        this.mutableStatus = mutableStatus;
        this.status = new ReadOnlyStateFlow(mutableStatus);
        MutableStateFlow2 mutableUiState = FlowBuilders.mutableStateFlow(InitialUiState.INSTANCE);
        this.mutableUiState = mutableUiState;
        this.uiState = new ReadOnlyStateFlow(mutableUiState);
        // The device list comes straight from DeviceManager; it is not copied or wrapped.
        this.devices = deviceManager.getDevices();
        this.lazyHelper = LazyModesKt.createLazy(SetupStepFunction.stepThree);
        this.debounceIntervalMs = 1000L;
        // Both flows read status through WrappedFlow with selector 0 or 1. Each is debounced by
        // 2000 ms, so quick bursts of changes settle to the last value, and repeats are dropped.
        // They are then shared as a StateFlow in viewModelScope that starts at null.
        this.pollingFlowA = FlowBuilders.stateIn(FlowBuilders.distinctUntilChanged(FlowBuilders.debounce(new WrappedFlow(this.status, 0), 2000L)), ViewModelKt.getViewModelScope(this), SharingStartedPolicy.whileSubscribed(2, 5000L), null);
        this.pollingFlowB = FlowBuilders.stateIn(FlowBuilders.distinctUntilChanged(FlowBuilders.debounce(new WrappedFlow(this.status, 1), 2000L)), ViewModelKt.getViewModelScope(this), SharingStartedPolicy.whileSubscribed(2, 5000L), null);
        MutableStateFlow2 selectedPosition = FlowBuilders.mutableStateFlow(null);
        this.selectedPosition = selectedPosition;
        MutableStateFlow2 countsByKey = FlowBuilders.mutableStateFlow(EmptyMap.INSTANCE);
        this.countsByKey = countsByKey;
        Timber.d("init...");
        // The general status is observed through GeneralStatusObserver and then transformed by a
        // TimeoutCalculator that holds this ViewModel, before PairReportHandler collects it.
        Flow statusFlow = FlowBuilders.transformWith(new CollectJob(GeneralStatusRepository.INSTANCE.getGeneralStatus(), new GeneralStatusObserver(2, null)), new TimeoutCalculator(this));
        PairReportHandler pairReportHandler = new PairReportHandler(this, null);
        // Every collector and coroutine here runs in viewModelScope, so all of them are cancelled
        // when the ViewModel is cleared.
        FlowBuilders.launchIn(new CollectJob(7, statusFlow, pairReportHandler), ViewModelKt.getViewModelScope(this));
        StateFlow stateFlow = ConnectStateMachine.INSTANCE.getStateFlow();
        ConnectStateCollector connectStateCollector = new ConnectStateCollector(this, null);
        FlowBuilders.launchIn(new CollectJob(7, stateFlow, connectStateCollector), ViewModelKt.getViewModelScope(this));
        // These three coroutines run on the default dispatcher, so their work stays off the main
        // thread.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), DefaultDispatcher.INSTANCE, null, new ViewModelRefresher(this, null), 2);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), DefaultDispatcher.INSTANCE, null, new DelayedFlowCollector(this, null), 2);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), DefaultDispatcher.INSTANCE, null, new DelayedStateCollector(this, null), 2);
    }

    public final void connectClientDebounced() {
        long currentTime = System.currentTimeMillis();
        // A click counts only if at least 1000 ms have passed since the last accepted click.
        // Ignored clicks do not reset the timer: after an accepted click at 10 000, a click at 10
        // 600 is dropped and one at 11 000 goes through.
        if (currentTime - this.lastConnectClickTime < this.debounceIntervalMs) {
            Timber.d("connectClientDebounced: debounced, ignore click");
            return;
        }
        this.lastConnectClickTime = currentTime;

        AccountRepository account = this.accountManager;
        account.refreshDeviceList();
        Device device = this.deviceManager.getCurrentDevice().getValue();
        if (device == null) {
            // With no current device, the stored pairing info is cleared and no connection is
            // attempted.
            ConnectivityStore.INSTANCE.clearPairedInfo();
            return;
        }
        // A device with a blank serial number skips the account-binding check and goes straight to
        // connecting.
        if (!StringExtensions.isBlank(device.getSn()) && !account.isBondedDevice(device)) {
            Timber.d(StringHelper.concatThree("Device(", device.getName(), ") has been bound to another account, remove it"));
            // The dialog is given the device's address under the key "device", so the removal
            // targets this device.
            Bundle bundle = BundleUtils.bundleOf(new Pair2[]{new Pair2("device", device.getAddress())});
            DialogLauncher.launch(bundle, "remove_unbound_device");
            return;
        }

        // This differs from the start call in getReady only in its second argument, true here and
        // false there.
        ConnectStateMachine.INSTANCE.start(false, true);
    }
}
