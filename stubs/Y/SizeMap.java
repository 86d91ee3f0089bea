// Stand-in for androidx.collection.MutableScatterMap as AnimatedContent's target-size map (Y.l_2.d) with the
// minified members the code calls: e(key) = get, i(key, value) = set.
package Y;

import java.util.HashMap;

public class SizeMap extends W.z_2 {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object e(Object key) { return map.get(key); }

    public void i(Object key, Object value) { map.put(key, value); }

    /** remove(key). */
    public Object remove(Object key) { return map.remove(key); }
}
