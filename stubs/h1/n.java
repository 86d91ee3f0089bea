// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class n implements kotlin.jvm.functions.Function0 {
    /** ComposeUiNode.Constructor: makes a new layout node. */
    public Object invoke() {
        return new G_2();
    }
    public n() {}
}
