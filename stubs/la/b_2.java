// Stand-in for com.google.common.util.concurrent.ListenableFuture under its minified name (R8): the real interface,
// with d = addListener under its minified name.
package la;

import java.util.concurrent.Executor;

public interface b_2<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
    void d(Runnable listener, Executor executor);

    @Override
    default void addListener(Runnable listener, Executor executor) {
        d(listener, executor);
    }
}
