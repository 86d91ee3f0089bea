// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class t_2 {
    /** The observations: which scopes read which state objects. */
    public androidx.compose.runtime.collection.ScopeMap g = new androidx.compose.runtime.collection.ScopeMap();
    /** The derived states: which derived states depend on which state objects. */
    public androidx.compose.runtime.collection.ScopeMap j = new androidx.compose.runtime.collection.ScopeMap();
    public t_2() {}
    /** The content last set with j (setContent); the host composes it. */
    public Object content;

    /** setContent(content). */
    public void j(Object content) {
        this.content = content;
    }
    public <T> T x(Object p0) { return null; }
    public void l() { }
}
