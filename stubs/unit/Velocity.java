// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package unit;

public class Velocity {
    public Velocity() {}
    public static <T> T format(long p0) { return null; }
    public static float getX(long p0) { return 0f; }
    public static float getY(long p0) { return 0f; }
}
