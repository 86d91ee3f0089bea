// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.geometry;

/** An x, y pair to pack into one Offset value. */
public class PointRequest {
    public float x;
    public float y;
}
