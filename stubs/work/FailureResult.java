// Stand-in for androidx.work.ListenableWorker.Result.Failure (WorkManager) under an invented name: the work
// failed; outputData is what it reports.
package work;

public final class FailureResult {
    public final androidx.work.Data outputData;

    public FailureResult() {
        this(androidx.work.Data.EMPTY);
    }

    public FailureResult(androidx.work.Data outputData) {
        this.outputData = outputData;
    }

    /** The real result this stands for. */
    public androidx.work.ListenableWorker.Result toResult() {
        return androidx.work.ListenableWorker.Result.failure(outputData);
    }

    @Override
    public String toString() {
        return "Failure {mOutputData=" + outputData + '}';
    }
}
