/*
 * Starts constraint tracking for a work spec. Each call makes its own job and builds a coroutine
 * scope from the given dispatcher plus that job. It launches a DeviceFilterCollector over the
 * tracker, spec and listener in that scope and returns the job. The second overload first unwraps
 * a ConstraintsChecker to its tracker.
 */
package device.flow;

import M4.o;
import androidx.work.Logger;
import app.misc2.CoroutineContextUtils;
import app.stats.ContinuationHolder;
import coroutine.launch.CoroutineLauncher;
import coroutine.launch.CoroutineTask;
import kotlin.jvm.internal.Intrinsics;
import ye.U_2;

public abstract class WorkConstraintsTrackers {
    public static final String TAG;

    static {
        // Computed once at class load and shared by every user of TAG.
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    public static final CoroutineTask startTracking(ContinuationHolder tracker, o spec, U_2 dispatcher, ConstraintsCallback listener) {
        // The spec is the only argument that is not null-checked.
        Intrinsics.checkNotNullParameter(((Object)tracker), "<this>");
        Intrinsics.checkNotNullParameter(((Object)dispatcher), "dispatcher");
        Intrinsics.checkNotNullParameter(((Object)listener), "listener");
        CoroutineTask job = CoroutineLauncher.createJob();
        CoroutineLauncher.launch$default(CoroutineLauncher.createScope(CoroutineContextUtils.plus(dispatcher, job)), null, null, new DeviceFilterCollector(tracker, spec, listener), 3);
        return job;
    }

    /** startTracking for a tracker built from WorkManager's trackers (ConstraintTrackingWorker's form). */
    public static final CoroutineTask startTracking(constraints.ConstraintsChecker checker, o spec, U_2 dispatcher, ConstraintsCallback listener) {
        // Both overloads end up launching the same collector with the same listener and
        // dispatcher.
        return startTracking(checker.tracker, spec, dispatcher, listener);
    }
}
