// Stand-in for androidx.work.ListenableWorker.Result.Retry (WorkManager) under an invented name: the work is
// to be retried later.
package work;

public final class RetryResult {
    /** The real result this stands for. */
    public androidx.work.ListenableWorker.Result toResult() {
        return androidx.work.ListenableWorker.Result.retry();
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
