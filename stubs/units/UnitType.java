// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package units;

public class UnitType {
    public UnitType() {}
    public static boolean isEqual(long p0, long p1) { return false; }
}
