// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package H0;

public class u_2 {
    public u_2() {}
    /** The list's items (SnapshotStateList): add, contains and remove act on them. */
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
    public void add(Object p0) { items.add(p0); }
    public boolean contains(Object p0) { return items.contains(p0); }
    public boolean remove(Object p0) { return items.remove(p0); }
}
