/*
 * Holds the novice guide's state as state flows and keeps it in step with shared stores for as
 * long as the view model lives. The constructor does all the wiring. It shares the current device
 * eagerly and starts collectors for general settings and for shortcuts, each passing the
 * repository flow through a stage and then into a coroutine that receives this view model. A last
 * collector watches the paired address. Every job runs in viewModelScope, so all of them stop when
 * the view model is cleared.
 */
package cn.taltenex.mercury.main.mars.noviceguide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;

import app.device.flow.CollectJob;
import app.device.flow.FlowBuilders;
import app.device.flow.MutableStateFlow2;
import app.device.flow.ReadOnlyStateFlow;
import app.device.flow.SharingStartedPolicy;

import app.glasses.FlowCollectorSwitch;

import mars.noviceguide.coroutines.ApplyGeneralSettingsCoroutine;
import mars.noviceguide.coroutines.ApplyShortcutsCoroutine;
import mars.noviceguide.coroutines.EmitStepCoroutine;
import mars.noviceguide.coroutines.PushGeneralSettingsCoroutine;
import mars.noviceguide.coroutines.PushShortcutsCoroutine;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class MarsNoviceGuideViewModel extends ViewModel {
    /**
     * Starts from new, empty settings and shortcuts objects, so observers have a value before the
     * collectors deliver one.
     */
    public final MutableStateFlow2 settingsState = FlowBuilders.createStateFlow(new GeneralSettingsRequest.GeneralSettings());
    public final MutableStateFlow2 shortcutsState = FlowBuilders.createStateFlow(new GeneralSettingsRepository.Shortcuts());
    /**
     * Starts null. pendingFlow exposes it read-only.
     */
    public final MutableStateFlow2 pendingState = FlowBuilders.createStateFlow(null);
    public final ReadOnlyStateFlow pendingFlow = new ReadOnlyStateFlow(pendingState);
    public final MutableStateFlow2 statusState;
    /**
     * Refers to the same flow as statusState and is not a read-only wrapper.
     */
    public final MutableStateFlow2 statusFlow;
    public String source;

    public MarsNoviceGuideViewModel(DeviceManager deviceManager) {
        super();

        StateFlow currentDevice = deviceManager.getCurrentDevice();
        // Shared eagerly, so collection of the current device starts at once, with X2 as the value
        // until one arrives.
        FlowBuilders.stateIn(new FlowCollectorSwitch(currentDevice, 17), ViewModelKt.getViewModelScope(this),
                SharingStartedPolicy.Eagerly, Device.Type.X2.INSTANCE);

        statusState = FlowBuilders.createStateFlow(0);
        statusFlow = statusState;

        // Default source. The activity later replaces it with its "type" extra.
        source = "NoviceGuide";

        GeneralSettingsRepository repository = GeneralSettingsRepository.INSTANCE;
        StateFlow generalSettings = repository.getGeneralSettings();
        PushGeneralSettingsCoroutine pushGeneral = new PushGeneralSettingsCoroutine(2, null);
        CollectJob generalFlow = new CollectJob(generalSettings, pushGeneral);
        ApplyGeneralSettingsCoroutine applyGeneral = new ApplyGeneralSettingsCoroutine(this, null);
        // The general-settings repository flow passes through the push stage before
        // ApplyGeneralSettingsCoroutine receives it with this view model.
        FlowBuilders.launchIn(new CollectJob(7, generalFlow, applyGeneral), ViewModelKt.getViewModelScope(this));

        StateFlow shortcuts = repository.getShortcuts();
        PushShortcutsCoroutine pushShortcuts = new PushShortcutsCoroutine(2, null);
        CollectJob shortcutsFlow = new CollectJob(shortcuts, pushShortcuts);
        ApplyShortcutsCoroutine applyShortcuts = new ApplyShortcutsCoroutine(this, null);
        // Same wiring as above, applied to the shortcuts flow.
        FlowBuilders.launchIn(new CollectJob(7, shortcutsFlow, applyShortcuts), ViewModelKt.getViewModelScope(this));

        // distinctUntilChanged runs the step coroutine only when the paired address changes, not
        // for repeated equal values.
        Flow pairedAddress = FlowBuilders.asReadOnly(FlowBuilders.distinctUntilChanged(ConnectivityStore.INSTANCE.getPairedAddress(), 1));
        EmitStepCoroutine emitStep = new EmitStepCoroutine(this, null);
        FlowBuilders.launchIn(new CollectJob(7, pairedAddress, emitStep), ViewModelKt.getViewModelScope(this));
    }
}
