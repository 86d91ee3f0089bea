// Stand-in for a concurrent-futures completer (CallbackToFutureAdapter.Completer, as CameraX's ListFuture uses it) under an
// invented name: completes or fails the future it belongs to.
package app.concurrent;

import futures.ResultFuture;

public class ResultCompleter {
    public final ResultFuture future;

    public ResultCompleter(ResultFuture future) {
        this.future = future;
    }

    public boolean complete(Object value) {
        return future.complete(value);
    }

    public boolean fail(Throwable t) {
        return future.fail(t);
    }
}
