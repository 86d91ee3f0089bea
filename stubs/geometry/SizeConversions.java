// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package geometry;

public class SizeConversions {
    public SizeConversions() {}
    public static <T> T toSize(Object p0) { return null; }
}
