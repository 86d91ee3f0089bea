// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package material;

public class ButtonDefaults {
    public static layout.PaddingValues contentPadding;
    public ButtonDefaults() {}
    public static <T> T buttonColors(Object p0, Object p1, long p2, long p3, Object p4, int p5) { return null; }
}
