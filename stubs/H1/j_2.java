// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under its minified name
// (R8 package order): c(completer) is attachCompleter, given the real completer wrapped as H1.i_2.
package H1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface j_2 extends CallbackToFutureAdapter.Resolver {
    Object c(i_2 completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return c(new i_2(completer));
    }
}
