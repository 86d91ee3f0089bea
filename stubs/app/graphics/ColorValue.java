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
    public static float alpha(long p0) { return 0f; }
    public static <T> T withAlpha(long p0, float p1) { return null; }
}
