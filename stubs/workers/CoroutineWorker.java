// Stand-in for androidx.work.CoroutineWorker (WorkManager) as its init lambda sees it, under an invented
// package: future = the result future, job = the coroutine job; a = that lambda, which cancels the job once
// the future was cancelled.
package workers;

import futures.CancelledFuture;
import futures.PendingFuture;

public class CoroutineWorker {
    public final PendingFuture future = new PendingFuture();
    public final kotlinx.coroutines.Job job;

    public CoroutineWorker(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public static void a(CoroutineWorker worker) {
        if (worker.future.value instanceof CancelledFuture) {
            worker.job.cancel(null);
        }
    }
}
