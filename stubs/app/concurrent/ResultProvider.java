// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer.set under an invented name: completes
// the future with a value; false when it was already done.
package app.concurrent;

public interface ResultProvider {
    boolean provide(Object value);
}
