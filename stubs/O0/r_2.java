// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package O0;

public class r_2 extends androidx.compose.ui.focus.FocusRequester {
    public r_2() {}
    public void b() { }
}
