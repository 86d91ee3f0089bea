// Stand-in for the Compose pointer input LongSparseArray (androidx.collection) under a renamed name (plain
// stand-in runtime): a map from pointer id to its last change or snapshot.
package collection;

public class LongMap {
    private final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();

    public LongMap() {}
    public LongMap(Object p0) {}
    @SuppressWarnings("unchecked")
    public <T> T get(Object p0) { return (T) map.get(p0); }
    public void remove(Object p0) { map.remove(p0); }
    public void put(Object p0, Object p1) { map.put(p0, p1); }
}
