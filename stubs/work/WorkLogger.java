// Stand-in for androidx.work.Logger under an invented name: is the real class, so tagWithPrefix and get() are
// WorkManager's own.
package work;

public abstract class WorkLogger extends androidx.work.Logger {
    private WorkLogger() {
        super(0);
    }
}
