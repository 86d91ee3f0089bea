// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package focus;

public class FocusTransactions {
    public FocusTransactions() {}
    public static <T> T moveFocus(Object p0, int p1) { return null; }
}
