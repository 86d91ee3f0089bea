// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.runtime;

public class RuntimeHelpers {
    public RuntimeHelpers() {}
    /** Updater.set(value, block): runs the node setter for the current node. */
    public static void set(Object value, Object block, Object composer) { x0.d_2.V(value, block, composer); }
    public static <T> T updateChangedFlags(int p0) { return null; }
}
