// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i0;

public class q_2 {
    public q_2() {}

    /** Pager semantics action (page up/down/left/right): the pager state, the scope it scrolls in, and which one. */
    public Object state;
    public Object scope;
    public int id;

    public q_2(Object state, Object scope, int id) {
        this.state = state;
        this.scope = scope;
        this.id = id;
    }
}
