// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class PlacementRequest {
    public graphics.DrawLayer layer;
    public kotlin.jvm.functions.Function1 layerBlock;
    public long position;
    public float zIndex;
    public PlacementRequest() {}
}
