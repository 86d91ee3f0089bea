// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package misc;

public class SizeModifiers {
    public SizeModifiers() {}
    public static <T> T size(Object p0, float p1, float p2) { return null; }
}
