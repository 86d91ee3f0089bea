// Stand-in for androidx.camera.core.impl.utils.futures.FutureCallback under an invented name: told
// the outcome of a future.
package util.future;

public interface ResultCallback<V> {
    void onSuccess(V result);

    void onError(Throwable t);
}
