// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

/** A ComposeUiNode setter (hands on to h1.h_2): 0 modifier, 1 locals, 2 measure policy, 3 key hash. */
public class NodeUpdater extends h1.h_2 {
    public NodeUpdater() {}
    public NodeUpdater(int id) {
        super(id);
    }
}
