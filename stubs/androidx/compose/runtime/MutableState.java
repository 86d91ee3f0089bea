// Stand-in for androidx.compose.runtime.MutableState (plain stand-in runtime, issue 5).
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
