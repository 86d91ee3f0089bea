// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.geometry;

/** Compose's Offset: x and y packed into one long. */
public class PackedPoint {
    public final long packedValue;

    public PackedPoint(long packedValue) {
        this.packedValue = packedValue;
    }
}
