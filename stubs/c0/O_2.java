// Stand-in for Compose foundation's DragGestureNode under its minified name (plain stand-in runtime):
// the pointer-input node of draggable modifiers. q = canDrag (a predicate on the pointer
// change), t = the channel of drag events (created on first use), v = whether the event consumer is
// running; w0() is the node's coroutine scope (Modifier.Node.coroutineScope).
package c0;

public class O_2 {
    public Object q;
    public Ae.m_2 t;
    public boolean v;
    private kotlinx.coroutines.CoroutineScope scope;

    public O_2() {}

    public O_2(Object canDrag) {
        this.q = canDrag;
    }

    /** The node's coroutine scope: made on first use, on the main dispatcher. */
    public kotlinx.coroutines.CoroutineScope w0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    /**
     * Handles one drag event taken from t (a c0.u_2 delta). The plain host lays out no draggable
     * content, so there is nothing to move.
     */
    public void y0(Object event) {
    }
}
