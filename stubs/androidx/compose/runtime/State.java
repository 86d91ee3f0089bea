// Stand-in for androidx.compose.runtime.State (plain stand-in runtime).
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
