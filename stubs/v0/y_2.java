// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package v0;

public class y_2 {
    public androidx.compose.runtime.MutableState a;
    public y_2() {}
}
