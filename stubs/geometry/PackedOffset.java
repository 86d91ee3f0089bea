// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package geometry;

/** Offset as its packed value. */
public final class PackedOffset {
    public final long packedValue;
    public PackedOffset(long packedValue) { this.packedValue = packedValue; }
}
