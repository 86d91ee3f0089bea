// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.geometry;

public class SizeMath {
    public SizeMath() {}
    /** Size(width, height) packed as two floats. */
    public static long offset(float width, float height) { return app.misc.PointPacking.pack(width, height); }
    /** Size.copy(height = height). */
    public static long shrinkHeight(long size, float height) { return offset(width(size), height); }
    /** Size.width. */
    public static float width(long size) { return Float.intBitsToFloat((int) (size >> 32)); }
}
