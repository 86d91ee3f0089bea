// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class SemanticsProvider extends modifier.ModifierNode {
    public SemanticsProvider() {}
    public void applySemantics(Object p0) { }
    public <T> T clearsDescendants() { return null; }
    public <T> T mergesDescendants() { return null; }
}
