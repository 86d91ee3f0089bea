/*
 * Holds the glasses settings screen's state as fields built by H_2.c from initial values: default
 * GeneralSettings, Shortcuts and ActionButton objects, or null. generalSettingsFlow and
 * pairedAddressFlow are the same objects as their state fields, while pairing, shortcuts, action
 * button and general status are exposed through D0_2 wrappers. The constructor wires six sources
 * (general settings, connection state, general status, shortcuts, action button state, paired
 * address) to collectors bound to this view model, each passed to H_2.y with f0_2.k(this).
 * deviceTypeFlow is derived from the device manager's current device. restartSync keeps one
 * TetheringToggleAction job at a time in updateJob.
 */
package cn.taltenex.mercury.main.glasses.settings;

import Be.D0_2;
import Be.H_2;
import Be.M0_2;
import Be.M_2;
import Be.W0_2;

import app.glasses.FlowCollectorSwitch;

import app.glasses.settings.ActionButtonSuspendLambda;
import app.glasses.settings.ConnectStateCollector;
import app.glasses.settings.GeneralStatusCollector;
import app.glasses.settings.GetPayloadSuspendLambda;
import app.glasses.settings.ModelFlowCollector2;
import app.glasses.settings.PullGeneralSettingsCollector;
import app.glasses.settings.SettingsCollector;
import app.glasses.settings.ShortcutsPushAction;
import app.glasses.settings.ShortcutsSuspendLambda;
import app.glasses.settings.StatusDelayFunction;
import app.glasses.settings.TetheringToggleAction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;

import kotlin.jvm.internal.Intrinsics;

import ye.A_2;
import ye.D_2;
import ye.h0_2;

public final class SettingsViewModel extends ViewModel {
    /**
     * Null until the first restartSync; each call then replaces it with the newest job.
     */
    public D_2 updateJob;
    public final DeviceManager deviceManager;
    public final W0_2 generalSettingsState;
    public final W0_2 generalSettingsFlow;
    public final W0_2 pairingState;
    public final D0_2 pairingFlow;
    public final W0_2 shortcutsState;
    public final D0_2 shortcutsFlow;
    public final W0_2 actionButtonState;
    public final D0_2 actionButtonFlow;
    public final W0_2 pairedAddressState;
    public final W0_2 pairedAddressFlow;
    public final W0_2 generalStatusState;
    public final D0_2 generalStatusFlow;
    public final D0_2 deviceTypeFlow;

    public SettingsViewModel(DeviceManager deviceManager) {
        Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
        this.deviceManager = deviceManager;
        W0_2 mutableStateFlow2StateOf = H_2.c(new GeneralSettingsRequest.GeneralSettings());
        this.generalSettingsState = mutableStateFlow2StateOf;
        // The same object as generalSettingsState, not wrapped in D0_2 the way pairingFlow is.
        this.generalSettingsFlow = mutableStateFlow2StateOf;
        W0_2 mutableStateFlow2StateOf2 = H_2.c(null);
        this.pairingState = mutableStateFlow2StateOf2;
        this.pairingFlow = new D0_2(mutableStateFlow2StateOf2);
        W0_2 mutableStateFlow2StateOf3 = H_2.c(new GeneralSettingsRepository.Shortcuts());
        this.shortcutsState = mutableStateFlow2StateOf3;
        this.shortcutsFlow = new D0_2(mutableStateFlow2StateOf3);
        W0_2 mutableStateFlow2StateOf4 = H_2.c(new GeneralSettingsRepository.ActionButton());
        this.actionButtonState = mutableStateFlow2StateOf4;
        this.actionButtonFlow = new D0_2(mutableStateFlow2StateOf4);
        W0_2 mutableStateFlow2StateOf5 = H_2.c(null);
        this.pairedAddressState = mutableStateFlow2StateOf5;
        this.pairedAddressFlow = mutableStateFlow2StateOf5;
        W0_2 mutableStateFlow2StateOf6 = H_2.c(null);
        this.generalStatusState = mutableStateFlow2StateOf6;
        this.generalStatusFlow = new D0_2(mutableStateFlow2StateOf6);
        // Built from DeviceManager.getCurrentDevice through FlowCollectorSwitch, with M0_2.a and
        // Device.Type.X2.INSTANCE as the last two arguments and this view model's f0_2.k scope.
        this.deviceTypeFlow = H_2.B(new FlowCollectorSwitch(deviceManager.getCurrentDevice(), 5), f0_2.k(this), M0_2.a, Device.Type.X2.INSTANCE);
        // Each subscription has the same shape: an inner M_2 pairs a source with a transform
        // lambda, an outer M_2 with 7 adds a collector bound to this view model, and H_2.y
        // receives it with f0_2.k(this).
        H_2.y(new M_2(7, new M_2(GeneralSettingsRepository.INSTANCE.getGeneralSettings(), new PullGeneralSettingsCollector(2, null)), new SettingsCollector(this, null)), f0_2.k(this));
        H_2.y(new M_2(7, ConnectStateMachine.INSTANCE.getStateFlow(), new ConnectStateCollector(this, null)), f0_2.k(this));
        // General status first passes through H_2.l with StatusDelayFunction bound to this view
        // model.
        H_2.y(new M_2(7, H_2.l(GeneralStatusRepository.INSTANCE.getGeneralStatus(), new StatusDelayFunction(this)), new GeneralStatusCollector(this, null)), f0_2.k(this));
        H_2.y(new M_2(7, new M_2(GeneralSettingsRepository.INSTANCE.getShortcuts(), new ShortcutsPushAction(2, null)), new ShortcutsSuspendLambda(this, null)), f0_2.k(this));
        H_2.y(new M_2(7, new M_2(GeneralSettingsRepository.INSTANCE.getActionButtonState(), new GetPayloadSuspendLambda(2, null)), new ActionButtonSuspendLambda(this, null)), f0_2.k(this));
        // The paired address passes through H_2.o with 1 and then H_2.n before reaching its
        // collector.
        H_2.y(new M_2(7, H_2.n(H_2.o(ConnectivityStore.INSTANCE.getPairedAddress(), 1)), new ModelFlowCollector2(this, null)), f0_2.k(this));
    }

    // Cancels the running job, if any, before launching a new one
    public final void restartSync(boolean isBackground) {
        h0_2 coroutineJob = this.updateJob;
        if (coroutineJob != null) {
            coroutineJob.b(null);
        }
        // isBackground is passed to TetheringToggleAction unchanged; the trailing 3 is passed to
        // A_2.w as given.
        this.updateJob = A_2.w(f0_2.k(this), null, null, new TetheringToggleAction(isBackground, null), 3);
    }
}
