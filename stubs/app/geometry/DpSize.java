// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.geometry;

public class DpSize {
    public long packedValue;
    public DpSize() {}
    public DpSize(long p0) { this.packedValue = p0; }
    /** DpSize.Unspecified packs two NaN Dp values (0x7FC00000 each). */
    public static boolean isUnspecified(long p0) { return p0 == 0x7FC000007FC00000L; }
}
