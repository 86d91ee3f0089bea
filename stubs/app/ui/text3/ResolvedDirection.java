// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.text3;

public class ResolvedDirection {
    public static final Object Ltr = new Object();
    public static final Object Rtl = new Object();
    public ResolvedDirection() {}
}
