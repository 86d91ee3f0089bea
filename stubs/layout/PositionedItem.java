// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package layout;

public class PositionedItem {
    public PositionedItem() {}
    /** depth of the layout node in its tree (root 0). */
    public int depth;
    public void forceRemeasure() { }
    /** The pointer event last handed to this node. */
    public input.InputEvent lastEvent;
    /** Hands a pointer event to this node. */
    public void dispatch(input.InputEvent event) { this.lastEvent = event; }
    public <T> T isAttached() { return null; }
}
