// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class j_2 {
    /** ComposeUiNode.Companion, the instance whose class the emitting code touches first (h1.i_2). */
    public static Object Y0 = new i_2();
    public j_2() {}
}
