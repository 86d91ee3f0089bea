// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package C1;

public class Constraints {
    public long a;
    public Constraints() {}
    public static <T> T a(int p0, int p1, int p2, int p3, int p4, long p5) { return null; }
    public static int g(long p0) { return 0; }
    public static int h(long p0) { return 0; }
    public static <T> T i(long p0) { return null; }
    public static <T> T j(long p0) { return null; }

    /**
     * The plain host's packing of a layout's constraints into one long (what a measure policy is handed and
     * hands on): min width, max width, min height, max height, 16 bits each from the top; 0xFFFF is no limit
     * (Integer.MAX_VALUE). Only the host (androidx.compose.ui.platform.PolicyLayoutView) and the measurers read it.
     */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) field(minWidth) << 48) | ((long) field(maxWidth) << 32) | ((long) field(minHeight) << 16) | field(maxHeight);
    }
    private static int field(int v) { return v >= 0xFFFF ? 0xFFFF : Math.max(0, v); }
    private static int value(long c, int shift) { int v = (int) ((c >>> shift) & 0xFFFF); return v == 0xFFFF ? Integer.MAX_VALUE : v; }
    public static int minWidth(long c) { return value(c, 48); }
    public static int maxWidth(long c) { return value(c, 32); }
    public static int minHeight(long c) { return value(c, 16); }
    public static int maxHeight(long c) { return value(c, 0); }
}
