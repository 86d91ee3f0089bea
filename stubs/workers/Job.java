// Stand-in for WorkManager's CoroutineWorker state (androidx.work) under an invented name: future = the
// worker's result future, which a cancellation leaves holding a CancelledFuture.
package workers;

import futures.PendingFuture;

public class Job {
    public final PendingFuture future = new PendingFuture();
}
