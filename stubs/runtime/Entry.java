// Stand-in for androidx.compose.runtime.MovableContentStateReference under an invented name (plain
// stand-in runtime): the grouping key and its optional payload.
package runtime;

public class Entry {
    public final Object key;
    public final Object payload;

    public Entry(Object key, Object payload) {
        this.key = key;
        this.payload = payload;
    }
}
