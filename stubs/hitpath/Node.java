// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package hitpath;

public class Node {
    public modifier.ModifierNode modifierNode;
    public PointerIdArray pointerIds;
    public Node() {}
    public void cancel() { }
    public void cleanUp() { }
    public <T> T dispatchEvent(Object p0, Object p1, Object p2, boolean p3) { return null; }
}
