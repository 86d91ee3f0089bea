// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package b0;

public class n {
    /** The menu status (ContextMenuState.status), a MutableState. */
    public x0.W_2 a;
    public n() {}
}
