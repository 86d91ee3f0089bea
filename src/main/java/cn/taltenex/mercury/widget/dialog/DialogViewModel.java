package cn.taltenex.mercury.widget.dialog;

import androidx.lifecycle.ViewModel;

import app.account.DeviceBindingViewModel;
import cn.taltenex.mercury.connectivity.device.DeviceManager;

/**
 * State behind DialogActivity: the device asking to connect, the binding state of the current
 * glasses, and the device manager that carries out the user's answer.
 */
public final class DialogViewModel extends ViewModel {
    public final DeviceManager deviceManager;
    public final DeviceManager repository;
    public final DeviceBindingViewModel bindingViewModel;
    public final kotlinx.coroutines.flow.StateFlow pendingDevice;
    public final Be.D0_2 deviceState;

    public DialogViewModel(DeviceManager deviceManager, DeviceBindingViewModel deviceBinder) {
        this.deviceManager = deviceManager;
        this.repository = deviceManager;
        this.bindingViewModel = deviceBinder;
        this.pendingDevice = deviceManager.getConnectRequest();
        this.deviceState = deviceBinder.deviceStateFlow;
    }
}
