// Stand-in for CameraX's Futures (camera-core impl.utils.futures) under its minified name.
// e = propagateTransform with the identity function (R8 dropped that constant argument); hands on to Guava.
package L;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class f_2 {
    private f_2() {
    }

    public static void e(boolean propagateCancellation, ListenableFuture input, H1.i_2 completer, Executor executor) {
        Futures.addCallback(input, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                completer.a(result);
            }

            @Override
            public void onFailure(Throwable t) {
                if (t instanceof CancellationException) {
                    completer.c();
                } else {
                    completer.b(t);
                }
            }
        }, executor);
        if (propagateCancellation && completer.real != null) {
            completer.real.addCancellationListener(() -> input.cancel(true), MoreExecutors.directExecutor());
        }
    }
}
