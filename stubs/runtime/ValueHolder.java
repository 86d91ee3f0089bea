// Stand-in for androidx.compose.runtime.State under an invented name (plain stand-in runtime).
package runtime;

public interface ValueHolder<T> extends androidx.compose.runtime.State<T> {
}
