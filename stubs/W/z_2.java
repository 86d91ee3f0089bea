// Stand-in for androidx.collection.MutableScatterMap under its minified name (plain stand-in runtime),
// with the minified members the code calls: e(key) = get, i(key, value) = set,
// b(key) = containsKey, g(key) = remove.
package W;

import java.util.HashMap;

public class z_2 {
    private final HashMap<Object, Object> entries = new HashMap<>();

    public z_2() {}

    /** get(key): the value, or null. */
    public Object e(Object key) { return entries.get(key); }

    /** set(key, value). */
    public void i(Object key, Object value) { entries.put(key, value); }

    /** containsKey(key). */
    public boolean b(Object key) { return entries.containsKey(key); }

    /** remove(key): the value it held, or null. */
    public Object g(Object key) { return entries.remove(key); }
}
