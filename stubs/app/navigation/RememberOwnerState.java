// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.navigation;

public class RememberOwnerState {
    /** The registered lifecycle observers (a back-stack entry's). */
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();
    public RememberOwnerState() {}
}
