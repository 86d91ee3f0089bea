/*
 * A ViewModel that mirrors the glasses' input-interaction settings in four int fields and sends
 * them back to the device. The constructor takes the config flow from the
 * GeneralSettingsRepository singleton and seeds a state flow with an empty GeneralSettings. It
 * also starts two collections in viewModelScope, so both stop when the ViewModel is cleared. The
 * four ints are copied once from the config's current value, and pushInputInteractConfig
 * serializes them to JSON and pushes them through BleResponsePipeline.
 */
package cn.taltenex.mercury.main.mars.glassesfunction;

import app.device.flow.FlowBuilders;
import app.device.flow.SharingStartedPolicy;
import app.device.flow.CollectJob;

import app.glasses.FlowCollectorSwitch;

import app.gesture.settings.GeneralSettingsPushContinuation;
import app.gesture.settings.GeneralSettingsSaveContinuation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.InputInteractConfigResponse;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class MarsGestureViewModel extends ViewModel {
    public int actionButtonClick;
    public int actionButtonLongClick;
    /**
     * Starts as a fresh GeneralSettingsRequest.GeneralSettings; the save continuation in the
     * constructor receives this ViewModel, so it can reach this flow.
     */
    public final MutableStateFlow generalSettingsState;
    /**
     * Read through getValue() in the constructor, so the repository's flow must already hold an
     * InputInteractConfig at construction time.
     */
    public final StateFlow inputInteractConfig;
    public int slide;
    public int tripleLongClick;
    public int unusedValueC;
    public int unusedValueD;
    public int unusedValueE;
    public int unusedValueF;

    public MarsGestureViewModel(DeviceManager deviceManager) {
        Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
        GeneralSettingsRepository generalSettingsRepository = GeneralSettingsRepository.INSTANCE;
        this.inputInteractConfig = generalSettingsRepository.getInputInteractConfig();
        this.generalSettingsState = FlowBuilders.mutableStateFlow(new GeneralSettingsRequest.GeneralSettings());
        generalSettingsRepository.getPhoneRecordState();
        generalSettingsRepository.getGlassesBoxState();
        // Collection of the current device flow starts eagerly within viewModelScope, with
        // Device.Type.X2.INSTANCE passed as the final argument.
        FlowBuilders.launchCollect(new FlowCollectorSwitch(deviceManager.getCurrentDevice(), 10), ViewModelKt.getViewModelScope(this), SharingStartedPolicy.EAGERLY, Device.Type.X2.INSTANCE);
        // Nested collect jobs: the inner one takes the repository's general settings with a push
        // continuation, and the outer one adds a save continuation that holds this ViewModel.
        FlowBuilders.launchFlow(new CollectJob(7, new CollectJob(generalSettingsRepository.getGeneralSettings(), new GeneralSettingsPushContinuation(2, null)), new GeneralSettingsSaveContinuation(this, null)), ViewModelKt.getViewModelScope(this));
        // These four values are a snapshot taken once; this constructor does not refresh them when
        // the config flow later emits.
        this.tripleLongClick = ((GeneralSettingsRepository.InputInteractConfig) this.inputInteractConfig.getValue()).getTripleLongClick();
        this.slide = ((GeneralSettingsRepository.InputInteractConfig) this.inputInteractConfig.getValue()).getSlide();
        this.actionButtonClick = ((GeneralSettingsRepository.InputInteractConfig) this.inputInteractConfig.getValue()).getActionButtonClick();
        this.actionButtonLongClick = ((GeneralSettingsRepository.InputInteractConfig) this.inputInteractConfig.getValue()).getActionButtonLongClick();
    }

    // Serializes the current input settings to JSON and pushes them as a "set" payload.
    public final void pushInputInteractConfig() {
        // The config is rebuilt from tripleLongClick, slide, actionButtonClick and
        // actionButtonLongClick in the same order the constructor read them, and a new Gson is
        // created on each call.
        BleResponsePipeline.INSTANCE.push(new InputInteractConfigResponse(new Payload("set", new Gson().toJson(new GeneralSettingsRepository.InputInteractConfig(this.tripleLongClick, this.slide, this.actionButtonClick, this.actionButtonLongClick)))));
    }
}
