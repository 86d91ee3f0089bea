// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (AndroidX) under an invented name:
// hands the completer to the work and returns a label for debugging.
package app.task;

public interface Task {
    Object initialize(TaskCompletion completion);
}
