// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package unit;

public class OffsetMath {
    public OffsetMath() {}
    public static <T> T plus(long p0, Object p1) { return null; }
}
