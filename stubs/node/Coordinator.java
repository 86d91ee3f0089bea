// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class Coordinator {
    public Object apparentOffset;
    public Object size;
    public Coordinator() {}
    public <T> T getTail() { return null; }
    public void placeWithLayer(Object p0, float p1, Object p2) { }
}
