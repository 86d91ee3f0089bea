package util.future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Added as a listener of a future: once the future is done, its value goes to callback.onSuccess,
 * or its failure to callback.onFailure2. The int is the merged-class id.
 */
public final class FutureListener implements Runnable {
    public final Future future;
    public final FutureCallback callback;
    public final int id;

    public FutureListener(Future future, FutureCallback callback, int id) {
        this.future = future;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = FutureUtils.getUninterruptibly(future);
        } catch (ExecutionException e) {
            callback.onFailure2(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure2(e);
            return;
        }
        callback.onSuccess(value);
    }
}
