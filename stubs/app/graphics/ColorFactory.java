// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.graphics;

public class ColorFactory {
    public static Object DEFAULT;
    public static geometry.ColorSpec defaultShape;
    public static Object rectangle;
    public static geometry.SurfaceShape rectangleShape;
    public static geometry.Shape shape;
    public ColorFactory() {}
    /** Color(argb), as create. */
    public static <T> T color(long p0) { return create(p0); }
    /** Color(argb), as create. */
    public static <T> T colorOf(long p0) { return create(p0); }
    /** CompositingStrategy equality (both are the strategy's int value). */
    public static boolean compositingStrategyEquals(int p0, int p1) { return p0 == p1; }
    /** Color(argb): the packed sRGB colour (argb in the high 32 bits), boxed as the callers unbox it. */
    @SuppressWarnings("unchecked")
    public static <T> T create(long p0) { return (T) Long.valueOf((p0 & 0xFFFFFFFFL) << 32); }
    /** Color(argb), as create. */
    public static <T> T d(long p0) { return create(p0); }
    /** Color(argb), as create. */
    public static <T> T fromArgb(long p0) { return create(p0); }
    /** Color(argb int), as create. */
    public static <T> T fromArgbInt(int p0) { return create(p0 & 0xFFFFFFFFL); }
    /** Color(argb int), as create. */
    public static <T> T fromInt(int p0) { return create(p0 & 0xFFFFFFFFL); }
    /** Color(argb), as create. */
    public static <T> T fromLong(long p0) { return create(p0); }
    public static <T> T isCap(Object p0, int p1) { return null; }
    public static <T> T isJoin(Object p0, int p1) { return null; }
    /** Color(argb), as create. */
    public static <T> T of(long p0) { return create(p0); }
    /** TransformOrigin(pivotFractionX, pivotFractionY), packed as two floats. */
    public static long offsetOf(float p0, float p1) { return ((long) Float.floatToRawIntBits(p0) << 32) | (Float.floatToRawIntBits(p1) & 0xffffffffL); }
    public static void setFrom(Object p0, Object p1) { }
    /** Color.toArgb(): the argb int of a packed sRGB colour. */
    @SuppressWarnings("unchecked")
    public static <T> T toArgb(long p0) { return (T) Integer.valueOf((int) (p0 >>> 32)); }
}
