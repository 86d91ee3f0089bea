// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package layout;

public class PlacementScope {
    public PlacementScope() {}
    public static void beginPlacement(Object p0, Object p1) { }
    public static void placeAt(Object p0, Object p1, long p2) { }
    public static void placeRelative(Object p0, Object p1, int p2, int p3, Object p4, int p5) { }
    public static void placeRelativeAt(Object p0, Object p1, long p2) { }
}
