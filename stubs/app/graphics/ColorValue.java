// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults. The colours the code
// reads are Compose colour values (ARGB in the high 32 bits), given as their names and uses say: the pages that read
// them are drawn for a dark ground (the Me page, the Wi-Fi sheets, the device cards, the login page's agreement: base,
// at 0.6 and 0.3 alpha on its black).
package app.graphics;

public class ColorValue {
    public static Object BACKGROUND = 0xFF000000L << 32;
    public static Object BLACK = 0xFF000000L << 32;
    public static long TRANSPARENT;
    public static Object Value;
    public static long WHITE = 0xFFFFFFFFL << 32;
    public static long base = 0xFFFFFFFFL << 32;
    public static long defaultValue;
    public static long dividerTint = 0xFFFFFFFFL << 32;
    public static long highlight = 0xFFFFFFFFL << 32;
    public static Object iconTint = 0xFFFFFFFFL << 32;
    public static int initMarker;
    public static long primaryText = 0xFFFFFFFFL << 32;
    public static long shadow = 0xFF000000L << 32;
    public static long transparent;
    public static long white = 0xFFFFFFFFL << 32;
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
