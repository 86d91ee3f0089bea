// Stand-in for WorkManager's ConstraintTrackingWorker (androidx.work.impl.workers) under an invented name:
// future = its result future, delegate = the worker it runs.
package workers;

import androidx.work.ListenableWorker;

import futures.PendingFuture;

public class Worker {
    public final PendingFuture future = new PendingFuture();
    public final ListenableWorker delegate;

    public Worker(ListenableWorker delegate) {
        this.delegate = delegate;
    }
}
