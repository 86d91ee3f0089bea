// Stand-in for java.util.concurrent.Future.cancel under an invented name: cancels the task; false when it
// had already finished.
package app.concurrent;

public interface CancellableTask {
    boolean cancel(boolean mayInterruptIfRunning);
}
