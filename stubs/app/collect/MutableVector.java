// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.collect;

public class MutableVector {
    public MutableVector() {}
    public MutableVector(Object p0) {}
    /** The held items, in insertion order. */
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
    /** MutableVector.add(item). */
    public boolean add(Object item) { return items.add(item); }
}
