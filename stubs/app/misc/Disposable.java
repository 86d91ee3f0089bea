// Stand-in for a disposable handle of outside code (kotlinx.coroutines.DisposableHandle's shape)
// under an invented name (served third-party name): the receiver of a bound dispose() reference.
package app.misc;

public interface Disposable {
    void dispose();
}
