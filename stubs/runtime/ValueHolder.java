// Stand-in for androidx.compose.runtime.State under an invented name (plain stand-in runtime, issue 5).
package runtime;

public interface ValueHolder<T> extends androidx.compose.runtime.State<T> {
}
