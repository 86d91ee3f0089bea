// Stand-in for androidx.core.util.Consumer (AndroidX core) under an invented name, as androidx.window's layout
// callbacks use it: the real interface.
package callback;

public interface Consumer extends androidx.core.util.Consumer<Object> {
}
