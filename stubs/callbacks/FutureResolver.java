// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under an invented name (the session-update one):
// the real adapter's completer is handed in wrapped.
package callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface FutureResolver extends CallbackToFutureAdapter.Resolver {
    Object waitForUpdate(ResultCompleter completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return waitForUpdate(new ResultCompleter(completer));
    }
}
