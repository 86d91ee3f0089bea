// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
// (Its caller orders nodes for drawing: by placement.layer.z, then by drawOrder.)
package nodes;

public class DrawNode {
    public Placement placement = new Placement();
    public int drawOrder;
    public DrawNode() {}
    public int drawOrder() { return drawOrder; }

    public static class Placement {
        public Layer layer = new Layer();
    }

    public static class Layer {
        public float z;
    }
}
