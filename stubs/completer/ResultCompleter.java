// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under an invented name: hands on to the real completer.
package completer;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ResultCompleter extends H1.i_2 {
    public final CallbackToFutureAdapter.Completer completer;

    public ResultCompleter(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public boolean set(Object value) {
        return completer.set(value);
    }

    // H1.i_2.a is the completer's set under its minified name
    @Override
    public void a(Object value) {
        completer.set(value);
    }

    public boolean setException(Throwable t) {
        return completer.setException(t);
    }

    public boolean setCancelled() {
        return completer.setCancelled();
    }
}
