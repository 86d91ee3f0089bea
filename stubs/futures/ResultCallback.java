// Stand-in for androidx.camera.core.impl.utils.futures.FutureCallback under an invented name: the same
// shape as Guava's FutureCallback (onSuccess, onFailure), which it extends.
package futures;

public interface ResultCallback<V> extends com.google.common.util.concurrent.FutureCallback<V> {
}
