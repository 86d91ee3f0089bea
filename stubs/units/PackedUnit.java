// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package units;

public class PackedUnit {
    public PackedUnit() {}
    public static <T> T getType(long p0) { return null; }
    public static <T> T getValue(long p0) { return null; }
}
