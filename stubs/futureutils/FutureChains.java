// Stand-in for CameraX's Futures.propagate (androidx.camera.core.impl.utils.futures) under an invented name:
// hands a future's outcome to a completer, through Guava's callbacks.
package futureutils;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import completer.ResultCompleter;

public final class FutureChains {
    private FutureChains() {
    }

    public static void propagate(boolean propagateCancellation, ListenableFuture future, ResultCompleter completer, Executor executor) {
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                completer.set(result);
            }

            @Override
            public void onFailure(Throwable t) {
                if (t instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(t);
                }
            }
        }, executor);
        if (propagateCancellation) {
            completer.completer.addCancellationListener(() -> future.cancel(true), executor);
        }
    }
}
