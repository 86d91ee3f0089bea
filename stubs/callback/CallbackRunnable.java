// Stand-in for the runnables of retrofit2.DefaultCallAdapterFactory.ExecutorCallbackCall under an
// invented name: delivers a response (kind 18) or a failure (kind 19) to the callback on the
// callback executor. owner is the delegate callback, whose second holds the outer call.
package callback;

import net.RemoteCall;
import net.RemoteResponse;
import net.ResponseCallback;

public class CallbackRunnable implements Runnable {
    public final Object owner;
    public final ResponseCallback callback;
    public final Object value;
    public final int kind;

    public CallbackRunnable(Object owner, ResponseCallback callback, Object value, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    private RemoteCall call() {
        if (owner instanceof app.stats.Dispatcher && ((app.stats.Dispatcher) owner).second instanceof RemoteCall) {
            return (RemoteCall) ((app.stats.Dispatcher) owner).second;
        }
        return owner instanceof RemoteCall ? (RemoteCall) owner : null;
    }

    @Override
    public void run() {
        if (kind == 18) {
            callback.onResponse(call(), (RemoteResponse) value);
        } else {
            callback.onFailure(call(), (Throwable) value);
        }
    }
}
