// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under an invented name: hands on to the real completer.
package callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ResultCompleter extends completer.ResultCompleter {
    public ResultCompleter(CallbackToFutureAdapter.Completer completer) {
        super(completer);
    }
}
