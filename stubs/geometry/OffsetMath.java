// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package geometry;

public class OffsetMath {
    public OffsetMath() {}
    public static <T> T copy(float p0, int p1, long p2) { return null; }
    public static <T> T getX(long p0) { return null; }
    public static <T> T getY(long p0) { return null; }
    public static <T> T times(long p0, float p1) { return null; }
}
