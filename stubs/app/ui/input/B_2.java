// Stand-in for a Compose text-input session node under a minified name (plain stand-in runtime): it is
// handed the layout node (w1.i_2) it is attached to, and is what a weak input reference (w1.p_2) holds as pending.
package app.ui.input;

public class B_2 {
    /** The node this session was last attached to. */
    public Object node;

    public void a(Object node) {
        this.node = node;
    }
}
