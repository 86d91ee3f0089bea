// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class NodePlacer {
    public Object layoutNode;
    public NodePlacer() {}
    /** The node's outer coordinator. */
    public Coordinator coordinator = new Coordinator();
    public Coordinator getCoordinator() { return coordinator; }
}
