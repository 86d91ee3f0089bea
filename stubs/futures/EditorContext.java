// Stand-in for the completer a CameraX FutureChain hands its resolver (CallbackToFutureAdapter.Completer) under an invented name.
// It hands on to the real completer of androidx.concurrent.futures (made by app.misc.DrawableUtils.getFuture).
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class EditorContext implements util.concurrent.FailureHandler {
    public CallbackToFutureAdapter.Completer completer;

    public EditorContext() {
    }

    public EditorContext(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public boolean onFailure(Throwable t) {
        return completer != null && completer.setException(t);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean set(Object value) {
        return completer != null && completer.set(value);
    }

    @Override
    public boolean setCancelled() {
        return completer != null && completer.setCancelled();
    }
}
