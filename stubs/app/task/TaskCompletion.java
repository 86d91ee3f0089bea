// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (AndroidX) under an invented name:
// the same completer as H1.i_2.
package app.task;

public class TaskCompletion extends H1.i_2 {
    public TaskCompletion(androidx.concurrent.futures.CallbackToFutureAdapter.Completer real) {
        super(real);
    }
}
