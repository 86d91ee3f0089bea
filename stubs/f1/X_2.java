// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class X_2 {
    public Object e;
    public X_2() {}

    /** Where the placeable was last placed (packed IntOffset), its z-index and layer block. */
    public long placedPosition;
    public float placedZIndex;
    public Object placedLayerBlock;

    /** Placeable.placeAt(position, zIndex, layerBlock): records the placement. */
    public void k0(long position, float zIndex, Object layerBlock) {
        this.placedPosition = position;
        this.placedZIndex = zIndex;
        this.placedLayerBlock = layerBlock;
    }
}
