// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.focus.core;

public class FocusTransactions {
    public FocusTransactions() {}
    public static <T> T focusStateOf(Object p0) { return null; }
    public static void notifyFocusChanged(Object p0) { }
}
