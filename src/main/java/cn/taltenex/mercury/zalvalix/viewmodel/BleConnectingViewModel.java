package cn.taltenex.mercury.zalvalix.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Declares one flow; otherwise only ViewModel base behaviour applies.
 */
public final class BleConnectingViewModel extends ViewModel {
    /** Told when the glasses report that the sent files arrived; the remote control screen collects it. */
    public final MutableSharedFlow<Object> notifyFilesTransmitted = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
