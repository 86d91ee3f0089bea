// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u1;

public class b_2 {
    public b_2() {}
    private final java.util.Map<Object, Object> map = new java.util.LinkedHashMap<>();

    /** remove(key). */
    public Object c(Object key) {
        return map.remove(key);
    }
    /** put(key, value): the previous value. */
    @SuppressWarnings("unchecked")
    public <T> T b(Object p0, Object p1) { return (T) map.put(p0, p1); }
}
