// Stand-in for ConstraintTrackingWorker's delegate-result listener (WorkManager) under an invented name: once
// the delegate's startWork future is done, the worker's future follows it, unless constraints became unmet
// meanwhile, which asks for a retry. The int is R8's merged-class id.
package processing;

import workers.ConstraintTrackingWorker;

public final class TextRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final concurrent.ListenableResult result;
    public final int id;

    public TextRunnable(ConstraintTrackingWorker worker, concurrent.ListenableResult result, int id) {
        this.worker = worker;
        this.result = result;
        this.id = id;
    }

    @Override
    public void run() {
        synchronized (worker.b) {
            if (worker.c) {
                worker.d.set(new work.RetryResult());
            } else {
                worker.d.setFuture(result);
            }
        }
    }
}
