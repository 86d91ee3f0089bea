// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package snapshots;

public class SnapshotScope {
    public SnapshotScope() {}
    public static <T> T current() { return null; }
    public static <T> T enter(Object p0) { return null; }
    public static void restore(Object p0, Object p1, Object p2) { }
}
