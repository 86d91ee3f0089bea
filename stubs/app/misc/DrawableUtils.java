// Stand-in for androidx.core.content.ContextCompat.getDrawable under an invented name: hands on to the real one.
// (getFuture, called once by util.future.DelegatingFuture, is CameraX's CallbackToFutureAdapter use: not here.)
package app.misc;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableUtils {
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** CameraX FutureChain's CallbackToFutureAdapter.getFuture: the resolver gets the real completer. */
    public static la.b_2 getFuture(futures.Observer resolver) {
        final com.google.common.util.concurrent.ListenableFuture future =
                androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(
                        completer -> resolver.setFutureResult(new futures.EditorContext(completer)));
        return new la.b_2() {
            @Override
            public void d(Runnable listener, java.util.concurrent.Executor executor) {
                future.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
                return future.get();
            }

            @Override
            public Object get(long timeout, java.util.concurrent.TimeUnit unit)
                    throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }
}
