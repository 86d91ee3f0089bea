package app.account

import kotlin.coroutines.Continuation

/**
 * Binds the current device to the account. Success moves the binding machine on with SecurityScreen;
 * a failure or a missing device sends MainScreen, which takes it back to BindingState.
 */
class DeviceBindTask(private val viewModel: DeviceBindingViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val device = viewModel.deviceManager.currentDevice.value
        val bound = device != null && viewModel.accountManager.bindDevice(device.sn, device.type.value)
        viewModel.userSession.d(if (bound) SecurityScreen.INSTANCE else MainScreen.INSTANCE)
    }
}
