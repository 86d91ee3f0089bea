// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package layout;

public class PositionedItem {
    public PositionedItem() {}
    /** depth of the layout node in its tree (root 0). */
    public int depth;
    public void forceRemeasure() { }
    public <T> T isAttached() { return null; }
}
