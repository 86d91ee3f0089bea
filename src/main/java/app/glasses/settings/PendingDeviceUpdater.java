package app.glasses.settings;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects MarsSettingsViewModel.pendingDeviceFlow for the auto-lock page. ConnectStateCollector3 forwards
 * the connection state into that flow, so a state other than Connected leaves the page through its own
 * back handling (pop the parent back stack, else the default).
 */
public final class PendingDeviceUpdater implements FlowCollector<Object> {
    public final AutoLockSettingsFragment host;

    public PendingDeviceUpdater(AutoLockSettingsFragment host) {
        this.host = host;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // Device types (the view model's own writes) and null leave the page as it is.
        if (value instanceof ConnectStateMachine.State && !(value instanceof ConnectStateMachine.State.Connected)
                && this.host.isAdded()) {
            this.host.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
