package update;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app update manager's download status byte, which MainActivity collects.
 */
public final class AppUpdateStatus {
    public static final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow((byte) 0);
}
