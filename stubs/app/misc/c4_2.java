// Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle under its minified name (R8),
// joined to the plain stand-in runtime: c(stateFlow, composer) and b(flow, initial, composer)
// collect into a remembered state of the composition being run (no lifecycle gating on the plain host).
package app.misc;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.coroutines.EmptyCoroutineContext;

public final class c4_2 {
    private c4_2() {
    }

    public static SnapshotMutableStateImpl c(Object flow, Object composer) {
        if (flow instanceof kotlinx.coroutines.flow.StateFlow) {
            return (SnapshotMutableStateImpl) (Object) ComposablesKt.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, EmptyCoroutineContext.INSTANCE);
        }
        return b(flow, null, composer);
    }

    public static SnapshotMutableStateImpl b(Object flow, Object initial, Object composer) {
        return (SnapshotMutableStateImpl) (Object) ComposablesKt.collectAsState((kotlinx.coroutines.flow.Flow) flow, initial, EmptyCoroutineContext.INSTANCE);
    }
}
