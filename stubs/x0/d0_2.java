// Stand-in for androidx.compose.runtime.MutableState under a minified name (plain stand-in runtime):
// a link of the state chain; setValue is the one every mutable state has.
package x0;

public interface d0_2<T> extends N0_2<T> {
    void setValue(T value);
}
