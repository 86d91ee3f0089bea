// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under an invented name (the torch one):
// the real adapter's completer is handed in wrapped.
package completer;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface FutureResolver extends CallbackToFutureAdapter.Resolver {
    Object enableTorch(ResultCompleter completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return enableTorch(new ResultCompleter(completer));
    }
}
