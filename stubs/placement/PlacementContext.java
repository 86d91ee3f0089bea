// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package placement;

public class PlacementContext {
    public PlacementContext() {}
    public static void placeAt(Object p0, Object p1, int p2, int p3) { }
}
