// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class Coordinator extends layout.PlaceableItem {
    /** The parent's measure/layout delegate, or null at the root. */
    public NodeDelegate parentDelegate;
    public Object apparentOffset;
    public Object size;
    public Coordinator() {}
    /** The coordinator's tail modifier node. */
    public ChainTail tail = new ChainTail();
    public ChainTail getTail() { return tail; }
    public void placeWithLayer(Object p0, float p1, Object p2) { }
}
