// Stand-in for androidx.compose.runtime.State (plain stand-in runtime, issue 5).
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
