// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.unit;

public class Offset {
    public Offset() {}
    /** The packed value (an IntOffset's x and y as IntOffsetUtils.pack makes it). */
    public long packedValue;
    public Offset(long packedValue) { this.packedValue = packedValue; }
    public static <T> T of(long p0, Object p1) { return null; }
}
