package tasks;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the pairing flow's current task: an ActiveTask while one runs, null otherwise.
 */
public final class TaskManager {
    private final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    public MutableStateFlow<Object> getState() {
        return state;
    }
}
