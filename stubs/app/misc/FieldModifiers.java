// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class FieldModifiers {
    public FieldModifiers() {}
    public static void checkIndex(int p0, int p1) { }
    public static void checkRange(int p0, int p1, int p2) { }
    public static <T> T clipped(Object p0, Object p1) { return null; }
    public static <T> T outOfBoundsMessage(int p0, int p1, String p2) { return null; }
    public static <T> T size(Object p0, Object p1) { return null; }
}
