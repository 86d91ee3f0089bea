// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package semantics;

public class i_2 {
    public i_2() {}

    /** SemanticsPropertyReceiver.set(key, value): the properties set on this node, by key. */
    public final java.util.Map<Object, Object> properties = new java.util.LinkedHashMap<>();

    public void e(Object key, Object value) {
        properties.put(key, value);
    }
}
