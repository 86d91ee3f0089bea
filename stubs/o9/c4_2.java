// Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle under its minified name in its
// R8 package o9 (app.misc is the invented name of the same package): hands on to app.misc.c4_2.
package o9;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class c4_2 {
    private c4_2() {
    }

    public static SnapshotMutableStateImpl c(Object flow, Object composer) {
        return app.misc.c4_2.c(flow, composer);
    }

    public static SnapshotMutableStateImpl b(Object flow, Object initial, Object composer) {
        return app.misc.c4_2.b(flow, initial, composer);
    }
}
