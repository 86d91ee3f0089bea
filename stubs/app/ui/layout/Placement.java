// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.layout;

public class Placement {
    public Placement() {}
    public <T> T getLayoutDirection() { return null; }
    public int getWidth() { return 0; }
    public static void place(Object p0, Object p1, int p2, int p3) { }
    public static void placeBase(Object p0, Object p1) { }
    public static void placeRelative(Object p0, Object p1, int p2, int p3) { }
    public static void placeWithLayer(Object p0, Object p1, int p2, int p3) { }
}
