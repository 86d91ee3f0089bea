// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Y;

public class k_2 {
    /** sizeTransform: a State holding the SizeTransform (Y.U_2), or null. */
    public androidx.compose.runtime.State b;
    public k_2() {}
}
