// Stand-in for the completer CameraX's FutureChain keeps (androidx.concurrent.futures
// CallbackToFutureAdapter.Completer) under an invented name, seen from the chain: onFailure is
// setException; set and setCancelled finish the chain the other two ways.
package util.concurrent;

public interface FailureHandler {
    boolean onFailure(Throwable t);

    boolean set(Object value);

    boolean setCancelled();
}
