// A ComposeUiNode setter (plain stand-in runtime), handing on to h1.h_2: 0 modifier, 1 locals, 2 measure policy, 3 key hash.
package h1;

public class NodeUpdater extends h1.h_2 {
    public NodeUpdater() {}
    public NodeUpdater(int id) {
        super(id);
    }
}
