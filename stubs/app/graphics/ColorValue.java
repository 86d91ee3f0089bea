// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.graphics;

public class ColorValue {
    public static Object BACKGROUND;
    public static Object BLACK;
    public static long TRANSPARENT;
    public static Object Value;
    public static long WHITE;
    public static long base;
    public static long defaultValue;
    public static long dividerTint;
    public static long highlight;
    public static Object iconTint;
    public static int initMarker;
    public static long primaryText;
    public static long shadow;
    public static long transparent;
    public static long white;
    public ColorValue() {}
    public ColorValue(long p0) {}
    /** Color.alpha of a colour packed in the sRGB form (ARGB in the high 32 bits). */
    public static float alpha(long p0) { return ((p0 >>> 56) & 0xFF) / 255f; }
    /** Color.copy(alpha = p1) for a colour in the sRGB form; boxed Long, as callers read it as long or Object. */
    @SuppressWarnings("unchecked")
    public static <T> T withAlpha(long p0, float p1) {
        long a = Math.round(Math.max(0f, Math.min(1f, p1)) * 255f) & 0xFF;
        return (T) Long.valueOf((p0 & 0x00FFFFFFFFFFFFFFL) | (a << 56));
    }
}
