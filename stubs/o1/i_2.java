// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package o1;

public class i_2 {
    public i_2() {}
    /** The properties set on this receiver. */
    public final java.util.Map<Object, Object> properties = new java.util.LinkedHashMap<>();

    /** set(key, value). */
    public void e(Object key, Object value) {
        properties.put(key, value);
    }
}
