// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package draw;

public class DrawNode {
    public kotlin.jvm.internal.Lambda drawBlock;
    public graphics.GraphicsLayer layer;
    public boolean layerReady;
    public boolean useLayer;
    public DrawNode() {}
}
