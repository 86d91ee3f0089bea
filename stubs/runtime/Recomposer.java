// Stand-in for androidx.compose.runtime.Recomposer under an invented name (plain stand-in runtime):
// the one recomposer class, with the internal members the code reads (state lock, state,
// close cause, the frame awaiter it hands out).
package runtime;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class Recomposer extends androidx.compose.runtime.Recomposer {
    public final Object stateLock = new Object();
    public final MutableStateFlow<RecomposerState> state = StateFlowKt.MutableStateFlow(RecomposerState.Idle);
    public Throwable closeCause;
    private coroutines.FrameAwaiter frameAwaiter;

    /** Takes the pending frame awaiter, if any. */
    public coroutines.FrameAwaiter takeFrameAwaiter() {
        coroutines.FrameAwaiter a = frameAwaiter;
        frameAwaiter = null;
        return a;
    }
}
