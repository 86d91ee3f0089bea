// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.layout;

public class SizeKt {
    public static Object FillWholeMaxWidth;
    public SizeKt() {}
    public static <T> T height(Object p0, int p1) { return null; }
    public static <T> T size(Object p0, float p1) { return null; }
    public static <T> T widthIn(Object p0, float p1, int p2, int p3) { return null; }
}
