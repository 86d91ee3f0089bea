// Stand-in for CameraX's Futures.getUninterruptibly under an invented name: hands on to Guava.
package app.futures;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureValues {
    private FutureValues() {
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
