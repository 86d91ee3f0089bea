// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.tasks.state;

public class HelperState {
    public Object key;
    public HelperState() {}
    /** The layout state the helper belongs to, and its kind (HelperReference(state, type)). */
    public Object state;
    public Object type;
    public HelperState(Object p0, Object p1) {
        this.state = p0;
        this.type = p1;
    }
}
